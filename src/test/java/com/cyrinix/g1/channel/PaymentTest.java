/*
 * Drives purchases through GooglePlayENUtil's static entry points against the billing helper.
 * Replies to the game are read from captured standard output, each prefixed "requestFinished: ",
 * and analytics events from the AppEventsLogger log tag. Before each test a new activity is
 * started and its startup output is cleared. buy() asks to pay, takes the purchase screen that was
 * started and feeds a result back through the activity. The tests then confirm, repeat or fail
 * from that state.
 */
package com.cyrinix.g1.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyrinix.g1.googleEN.g1;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

/** Buying, confirming and game events, as the native game asks for them through GooglePlayENUtil. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	/**
	 * The game's payment request; its money 6 reappears as the event value 6.0.
	 */
	private static final String PAY = "{\"product_id\":\"gem_100\",\"tid\":\"T1\",\"money\":6,\"uid\":\"u42\"}";
	/**
	 * Google Play's purchase JSON for gem_100, with purchaseTime and purchaseState as numbers.
	 */
	private static final String GEM_100 = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.cyrinix.g1.googleEN\","
			+ "\"productId\":\"gem_100\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
			+ "\"developerPayload\":\"T1\",\"purchaseToken\":\"tok\"}";
	/**
	 * The expected reply carries the same fields, but every value is a string: purchaseTime
	 * 1700000000000 becomes "1700000000000" and purchaseState 0 becomes "0".
	 */
	private static final String PAID = "requestFinished: {\"code\":1,\"data\":{\"orderId\":\"GPA.1\","
			+ "\"packageName\":\"com.cyrinix.g1.googleEN\",\"productId\":\"gem_100\",\"purchaseTime\":\"1700000000000\","
			+ "\"purchaseState\":\"0\",\"developerPayload\":\"T1\",\"purchaseToken\":\"tok\"}}\n";
	/**
	 * Every failing path in these tests must give exactly this one line.
	 */
	private static final String FAILED = "requestFinished: {\"code\":0,\"msg\":\"Pay for failure\"}\n";

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private g1 activity;

	@Before
	public void startGame() {
		System.setOut(new PrintStream(out, true));
		// Each test starts from a newly set-up activity, before any GooglePlayENUtil call.
		activity = Robolectric.buildActivity(g1.class).setup().get();
		out.reset();
	}

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}

	/** Asks to buy gem_100 and answers Google Play's purchase screen. */
	private void buy(int resultCode, String purchase) {
		GooglePlayENUtil.requestPaymentJNI(PAY);
		// The purchase screen is started for a result, so the shadow records it together with its
		// request code.
		IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(GooglePlayENUtil.RC_REQUEST, screen.requestCode);
		// A null purchase sends no data back, as a cancelled screen does.
		Intent answer = purchase == null ? null : new Intent().putExtra("INAPP_PURCHASE_DATA", purchase);
		// The answer goes back through the activity's result path, not straight to the helper.
		shadowOf(activity).receiveResult(screen.intent, resultCode, answer);
	}

	private String lastEvent() {
		List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("AppEventsLogger");
		// Gives null when no event has been logged yet.
		return events.isEmpty() ? null : events.get(events.size() - 1).msg;
	}

	@Test
	public void paidPurchaseIsAnsweredAndStaysOwnedUntilConfirmed() {
		buy(Activity.RESULT_OK, GEM_100);
		assertEquals(PAID, out.toString());
		// Checkout is logged with the price 6.0, the product as fb_content_id and the user id.
		assertTrue(lastEvent().startsWith("fb_mobile_initiated_checkout 6.0 "));
		assertTrue(lastEvent().contains("fb_content_id=gem_100") && lastEvent().contains("uid=u42"));

		out.reset();
		// The paid purchase is still owned until it is confirmed, so a new request answers PAID at
		// once and opens no purchase screen.
		GooglePlayENUtil.requestPaymentJNI(PAY);
		assertEquals(PAID, out.toString());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void confirmConsumesThePurchase() {
		buy(Activity.RESULT_OK, GEM_100);
		out.reset();
		// Confirming consumes the owned purchase: nothing is sent to the game and a purchase event
		// of 6.0 is logged.
		GooglePlayENUtil.requestPaymentSuccedJNI();
		assertEquals("", out.toString());
		assertTrue(lastEvent().startsWith("fb_mobile_purchase 6.0 "));

		// With nothing owned any more, a second confirm sends FAILED.
		GooglePlayENUtil.requestPaymentSuccedJNI();
		assertEquals(FAILED, out.toString());
		out.reset();
		// After a consume, a cancelled buy still fails in the normal way.
		buy(Activity.RESULT_CANCELED, null);
		assertEquals(FAILED, out.toString());
	}

	@Test
	public void cancelledOrOtherProductFails() {
		buy(Activity.RESULT_CANCELED, null);
		assertEquals(FAILED, out.toString());
		out.reset();
		// A purchase for gem_500 when gem_100 was asked for counts as a failure.
		buy(Activity.RESULT_OK, GEM_100.replace("gem_100", "gem_500"));
		assertEquals(FAILED, out.toString());
	}

	@Test
	public void payingWithoutBillingFails() {
		// With iap_is_ok false, the request fails at once without starting the purchase screen.
		GooglePlayENUtil.sharedUtil().iap_is_ok = false;
		GooglePlayENUtil.requestPaymentJNI(PAY);
		assertEquals(FAILED, out.toString());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void onlyOtherResultsReachTheBaseClass() {
		GooglePlayENUtil.requestPaymentJNI(PAY);
		// A request code other than RC_REQUEST returns true. RC_REQUEST returns false once the
		// helper has taken the answer, which here is a cancel and so prints FAILED.
		assertTrue(GooglePlayENUtil.sharedUtil().onActivityResult(1, Activity.RESULT_OK, null));
		assertFalse(GooglePlayENUtil.sharedUtil().onActivityResult(GooglePlayENUtil.RC_REQUEST, Activity.RESULT_CANCELED, null));
		assertEquals(FAILED, out.toString());
	}

	@Test
	public void gameEventsReachTheLogger() {
		// Type 1 logs a registration and type 2 a level with fb_level; both carry the uid.
		GooglePlayENUtil.eventFaceBookJNI("{\"type\":1,\"uid\":\"u42\"}");
		assertEquals("fb_mobile_complete_registration Bundle[{uid=u42}]", lastEvent());
		GooglePlayENUtil.eventFaceBookJNI("{\"type\":2,\"level\":7,\"uid\":\"u42\"}");
		assertTrue(lastEvent().startsWith("fb_mobile_level_achieved Bundle["));
		assertTrue(lastEvent().contains("fb_level=7") && lastEvent().contains("uid=u42"));

		int sent = ShadowLog.getLogsForTag("AppEventsLogger").size();
		// Type 3 and text that is not JSON must log no event.
		GooglePlayENUtil.eventFaceBookJNI("{\"type\":3,\"uid\":\"u42\"}");
		GooglePlayENUtil.eventFaceBookJNI("not json");
		assertEquals(sent, ShadowLog.getLogsForTag("AppEventsLogger").size());
	}

	@Test
	public void missingParamsReadAsEmptyOrZero() {
		// Missing keys read as "" and 0 instead of throwing.
		Param p = new Param("{\"uid\":\"u42\"}");
		assertEquals("u42", p.getString("uid"));
		assertEquals("", p.getString("tid"));
		assertEquals(0, p.getInt("money"));
	}
}
