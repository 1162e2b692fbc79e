/* Stand-in for Google Play in-app billing (not served here): a purchase, read from Google Play's JSON. */
package com.example.android.trivialdrivesample.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
	private final JSONObject json;

	/**
	 * Google's sample Purchase also takes an item type and a signature; this stub keeps neither.
	 */
	public Purchase(String jsonPurchaseInfo) throws JSONException {
		json = new JSONObject(jsonPurchaseInfo);
	}

	public String getOrderId() {
		return json.optString("orderId");
	}

	public String getPackageName() {
		return json.optString("packageName");
	}

	public String getSku() {
		return json.optString("productId");
	}

	public long getPurchaseTime() {
		return json.optLong("purchaseTime");
	}

	public int getPurchaseState() {
		return json.optInt("purchaseState");
	}

	public String getDeveloperPayload() {
		return json.optString("developerPayload");
	}

	public String getToken() {
		return json.optString("purchaseToken");
	}
}
