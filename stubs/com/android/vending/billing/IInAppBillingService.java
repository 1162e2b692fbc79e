/* Stand-in for Google Play's billing service interface (not served here); only its type is used. */
package com.android.vending.billing;

public interface IInAppBillingService {
}
