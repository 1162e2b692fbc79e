/*
 * Runs Google Play in-app purchases through an IabHelper, reports each outcome to native code as a
 * Result string, and logs app events. onCreate starts the asynchronous billing setup, which sets
 * iap_is_ok. requestPaymentJNI stores the product, money and uid in shared fields, then payment
 * queries inventory and either reports an owned purchase of pid or launches the purchase flow. A
 * success is stored in purchaseSucced and sent to requestFinishedJNI on the GL thread. Native code
 * must then call requestPaymentSuccedJNI to consume that purchase.
 */
package com.cyrinix.g1.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePlayENUtil extends ChannelUtil {
	private String pid;
	private String tid;
	private static GooglePlayENUtil util;

	/**
	 * Static and overwritten by each requestPayment. The checkout event and the purchased event
	 * both read these values, so a newer request changes what a later consume logs.
	 */
	static String facebookUid;
	static int facebookmoney;
	/**
	 * Set only by the setup listener on success. Until then, every payment reports an error
	 * without contacting the billing service.
	 */
	boolean iap_is_ok = false;

	public static GooglePlayENUtil sharedUtil() {
		if (util == null) {
			util = new GooglePlayENUtil();
		}
		return util;
	}

	public static native void requestFinishedJNI(String res);

	// 发起付款，传入付款参数
	public static void requestPaymentJNI(String param) {
		Param p = new Param(param);
		GooglePlayENUtil.sharedUtil().requestPayment(p);
	}

	public static void requestPaymentSuccedJNI() {
		GooglePlayENUtil.sharedUtil().requestPaymentSucced();
	}
	/**
	 * Holds the purchase last reported as successful, and requestPaymentSucced consumes exactly
	 * this object. A newer success before that call replaces it.
	 */
	Purchase purchaseSucced ;
	/**
	 * google 支付
	 * */

	IabHelper mHelper;

	int mTank;

	private IInAppBillingService billingservice;

	private Context mContext;
	// ---google pay code---//
	public void onCreate(Context context) {
		try{
		mContext = context;
		Log.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(mContext,
				"YOUR_BASE64_ENCODED_PUBLIC_KEY");
		Log.d(TAG, "mHelper" + mHelper.toString());
		mHelper.enableDebugLogging(false);
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");
				// On a failed setup the listener returns with iap_is_ok still false.
				if (!result.isSuccess()) {
					Log.d("log", "Problem setting up in-app billing: " + result.getMessage());
					return;
				}
				if (mHelper == null) {
					Log.d("log", "mHelper = null");
					return;
				}

				iap_is_ok = true;
				Log.d(TAG, "Setup successful. Querying inventory.");

			}
		});
		}catch(Exception e){
			Log.d(TAG, "启动错误");
		}
	}

	public void onDestroy2() {
		try{
		if (mHelper != null)
			mHelper.dispose();
		// Nulling the helper makes the listeners and onActivityResult report a failure instead of
		// calling into a disposed helper.
		mHelper = null;
		}catch(Exception e){
			Log.d(TAG, e.getMessage());
		}
	}

	static final String TAG = "TrivialDrive";

	public void payment() {
			if (iap_is_ok) {
				// The checkout event is logged before the inventory query, so it is recorded even
				// if the purchase later fails.
				GooglePlayENUtil.sharedUtil().eventStartPay(facebookmoney, pid, facebookUid);
				// start pay for google
				try{
				mHelper.queryInventoryAsync(mGotInventoryListener);
				} catch (Exception e) {

					Log.d(TAG, e.getMessage());
				}
			} else {
				Log.d("pay error",
				"Google Play初始化失败,当前无法进行支付，请确定您所在地区支持Google Play支付或重启游戏再试！");
				payResulError();
			}
	}

	public void requestPayment(final Param param) {
		// The product id is captured here, but pid is assigned only inside the UI-thread runnable
		// just before payment. Payment and its listeners therefore read the product of the latest
		// request.
		final String productId = param.getString("product_id");
		tid = param.getString("tid");
		facebookmoney = param.getInt("money");
		facebookUid = param.getString("uid");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pid = productId;
				GooglePlayENUtil.sharedUtil().payment();
			}
		});
	}
	
	public void requestPaymentSucced() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try{
				// consumeAsync returns before consumption finishes, so the purchased event is
				// logged whatever the consume outcome; a consume failure arrives later in
				// mConsumeFinishedListener.
				mHelper.consumeAsync(purchaseSucced, mConsumeFinishedListener);
				GooglePlayENUtil.sharedUtil().eventStartPaySucced(facebookmoney, pid, facebookUid);
				}catch(Exception e){
					Log.d(TAG, e.getMessage());
				}
			}
		});
	}

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");

			// Is it a failure?
			try{
				// If these checks themselves throw, the exception is only logged and control falls
				// through to reading the inventory.
				if (mHelper == null) {
					payResulError();
					return;
				}
				if (result.isFailure()) {
					payResulError();
					return;
				}
			}catch(Exception e){
				Log.d(TAG, e.getMessage());
			}
			Log.d(TAG, "Query inventory was successful.");
			try{
				Purchase gasPurchase = inventory.getPurchase(pid);

				// An unconsumed purchase of pid already in the inventory, such as one reported
				// earlier but never consumed, is reported as a success without opening a new
				// purchase flow.
				if (gasPurchase != null && verifyDeveloperPayload(gasPurchase)) {

					Log.d(TAG, "We have gas. Consuming it.");
					Purchase purchase = inventory.getPurchase(pid);

					JSONObject info = new JSONObject();
					try {
						purchaseSucced = purchase;
						info.put("orderId", purchase.getOrderId());
						info.put("packageName", purchase.getPackageName());
						info.put("productId", purchase.getSku());
						info.put("purchaseTime", "" + purchase.getPurchaseTime());
						info.put("purchaseState", "" + purchase.getPurchaseState());
						info.put("developerPayload", purchase.getDeveloperPayload());
						info.put("purchaseToken", purchase.getToken());
						payResulSucced(info);
					} catch (JSONException e) {
						e.printStackTrace();
						Log.d(TAG, "返回结果错误");
						payResulError();
					}
					return;
				}
			}catch(Exception e){
				Log.d(TAG, e.getMessage());
			}
			try{
				// Reached when no owned purchase of pid matched or the inventory read threw. The
				// result comes back through mPurchaseFinishedListener, tagged with RC_REQUEST.
				mHelper.launchPurchaseFlow(activity, pid, RC_REQUEST, mPurchaseFinishedListener);
			}catch(Exception e){
				Log.d(TAG, e.getMessage());
			}
		}
	};

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			try{
				if (mHelper == null) {
					payResulError();
					return;
				}
				if (result.isFailure()) {
					payResulError();
					return;
				}
			}catch(Exception e){
				Log.d(TAG, e.getMessage());
			}
			
			
			// A completed purchase whose SKU differs from the current pid is reported as a failure
			// rather than as a success.
			if (purchase.getSku().equals(pid)) {
				JSONObject info = new JSONObject();
				try {
					purchaseSucced = purchase;
					info.put("orderId", purchase.getOrderId());
					info.put("packageName", purchase.getPackageName());
					info.put("productId", purchase.getSku());
					info.put("purchaseTime", "" + purchase.getPurchaseTime());
					info.put("purchaseState", "" + purchase.getPurchaseState());
					info.put("developerPayload", purchase.getDeveloperPayload());
					info.put("purchaseToken", purchase.getToken());
					payResulSucced(info);
				} catch (JSONException e) {
					e.printStackTrace();
					Log.d(TAG, "返回结果错误");
					payResulError();
				}
			} else {
				payResulError();
			}
		}
	};

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			// A failed consume sends a failure Result to native code after the success Result was
			// already sent for the same purchase.
			if (result.isSuccess()) {
				Log.d(TAG, "成功购买");
			} else {
				Log.d("eooror", "Error while consuming: " + result);
				payResulError();
			}
		}
	};

	// (arbitrary) request code for the purchase flow
	static final int RC_REQUEST = 10001;
	boolean mIsPremium = false;
	boolean mSubscribedToInfiniteGas = false;
	static final int TANK_MAX = 4;

	/** Accepts every purchase; the developer payload is read but not checked. */
	boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();

		return true;
	}

	public void payResulSucced(final JSONObject info) {
		// Copies the seven fields one by one. If a key is missing, the JSONException is caught and
		// details keeps only the fields copied before it.
		final JSONObject details = new JSONObject();
		try {
			details.put("orderId", info.getString("orderId"));
			details.put("packageName", info.getString("packageName"));
			details.put("productId", info.getString("productId"));
			details.put("purchaseTime", info.getString("purchaseTime"));
			details.put("purchaseState", info.getString("purchaseState"));
			details.put("developerPayload", info.getString("developerPayload"));
			details.put("purchaseToken", info.getString("purchaseToken"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		final String jsonStr = details.toString();
		runOnGLThread(new Runnable() {

			@Override
			public void run() {
				// Code 1 together with the details JSON marks success. payResulError instead
				// builds a Result from a fixed message.
				Result result = new Result(1, jsonStr);
				requestFinishedJNI(result.toString());
			}

		});
	}

	public void payResulError() {
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "取消购买");
				Result result = new Result("Pay for failure");
				requestFinishedJNI(result.toString());
			}
		});
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		try{
			if (mHelper == null) {
				payResulError();
				return false;
			}
			// Negated, so true means the helper did not recognise the request code. With no
			// helper, a failure is reported and false is returned.
			return !mHelper.handleActivityResult(requestCode, resultCode, data);
		 }catch(Exception e){
			 Log.d(TAG, e.getMessage());
			 return false;
		 }
	}

	public void runEvent(final Param param) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				try{
					// Type 1 logs a registration and type 2 logs a reached level. Other types, and
					// any exception, log nothing.
					if(param.getInt("type") == 1){
						GooglePlayENUtil.sharedUtil().eventRegist(param.getString("uid"));
					}else if(param.getInt("type")==2){
						GooglePlayENUtil.sharedUtil().eventLevel(param.getInt("level"), param.getString("uid"));
					}
				}catch(Exception e){
					
				}
				
				
			}
		});
	}
	public static void eventFaceBookJNI(String param) {
		Param p = new Param(param);
		GooglePlayENUtil.sharedUtil().runEvent(p);
	}
	private void eventRegist(String uid) {
		Bundle params = new Bundle();
		params.putString("uid", uid);
		AppEventsLogger.newLogger(mContext).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
	}

	private void eventLevel(int level, String uid) {
		Bundle params = new Bundle();
		// The level number is sent as a string, for example 7 becomes "7".
		params.putString(AppEventsConstants.EVENT_PARAM_LEVEL, "" + level);
		params.putString("uid", uid);
		AppEventsLogger.newLogger(mContext).logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, params);
	}

	private void eventStartPay(double price, String market_product_id, String uid) {
		eventPay(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price, market_product_id, uid);
	}

	private void eventStartPaySucced(double price, String market_product_id, String uid) {
		eventPay(AppEventsConstants.EVENT_NAME_PURCHASED, price, market_product_id, uid);
	}

	private void eventPay(String event, double price, String market_product_id, String uid) {
		Bundle params = new Bundle();
		params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, market_product_id);
		params.putString("uid", uid);
		// The price is passed as the event's value to sum. The int money from requestPayment is
		// widened to double on the way in.
		AppEventsLogger.newLogger(mContext).logEvent(event, price, params);
	}

}
