/*
 * Drives the activity g1 through Robolectric and checks what reaches the native game by capturing
 * standard output, where each call to the game shows up as one printed line such as "gamePause".
 * captureOut and restoreOut swap System.out around every test. start() builds and resumes the
 * activity, then clears the capture, so only lines printed by the step under test are compared.
 * The other checks read Robolectric's shadows for the log, started intents, dialogs, the wake lock
 * and the main looper's clock.
 */
package com.cyrinix.g1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.cyrinix.g1.channel.ChannelUtil;
import com.cyrinix.g1.googleEN.MyFirebaseInitProvider;
import com.cyrinix.g1.googleEN.g1;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zennovik.testen.activityen.LL;
import com.zennovik.testen.activityen.OO;
import com.zennovik.testen.activityen.PP;
import com.zennovik.testen.activityen.Regret;
import com.zennovik.testen.activityen.TT;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowWifiInfo;

/** The game activity and ChannelUtil, run as Android and the native game start them. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Collects everything printed during a test; start() resets it so output from startup is not
	 * counted.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so restoreOut can put the real stream back; otherwise later tests in the same JVM would
	 * keep printing into this test's buffer.
	 */
	private final PrintStream stdout = System.out;
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void captureOut() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreOut() {
		System.setOut(stdout);
	}

	/**
	 * setup() runs create, start, post-create, resume and visible in turn, so all startup output
	 * is cleared before the test's own step.
	 */
	private g1 start() {
		g1 activity = Robolectric.buildActivity(g1.class).setup().get();
		out.reset();
		return activity;
	}

	/**
	 * Sets the SIM country on the shadowed TelephonyManager; in chineseBySimCountryOrLocale it is
	 * set before each start().
	 */
	private void simCountry(String iso) {
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(iso);
	}

	@Test
	public void startReadsMacAndRegionAndSetsUpBilling() {
		// Puts a known MAC on the shadowed WifiManager before the activity starts, so getMac() can
		// be compared with it afterwards.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		g1 activity = start();

		assertEquals("com.cyrinix.g1.googleEN", activity.getPackageName());
		// ChannelUtil.activity is read through the class, so it is static and points at the
		// activity started last.
		assertSame(activity, ChannelUtil.activity);
		assertEquals("0a:1b:2c:3d:4e:5f", com.cyrinix.g1.g1.getMac());
		assertEquals("isNotChinese", com.cyrinix.g1.g1.isChinese());
		// Only the last line under the TrivialDrive tag is compared, so any earlier setup lines do
		// not matter.
		List<ShadowLog.LogItem> billing = ShadowLog.getLogsForTag("TrivialDrive");
		assertEquals("Setup successful. Querying inventory.", billing.get(billing.size() - 1).msg);
	}

	@Test
	public void chineseBySimCountryOrLocale() {
		// With SIM country "cn", the region check alone gives "isChinese".
		simCountry("cn");
		start();
		assertEquals("isChinese", com.cyrinix.g1.g1.isChinese());

		// The SIM now says "us" but the locale is zh-rCN, so the locale alone must still give
		// "isChinese".
		simCountry("us");
		RuntimeEnvironment.setQualifiers("zh-rCN");
		start();
		assertEquals("isChinese", com.cyrinix.g1.g1.isChinese());
	}

	@Test
	public void wakeLockHeldWhilePlaying() {
		// Keeps the controller instead of calling start(), so the same activity can be paused
		// afterwards.
		ActivityController<g1> game = Robolectric.buildActivity(g1.class).setup();
		// The latest wake lock is held once the activity has resumed, and pause() must release it.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		game.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void backAsksBeforeQuitting() {
		g1 activity = start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// true means the activity consumed Back instead of closing at once.
		assertTrue(activity.dispatchKeyEvent(back));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Alert", shadowOf(dialog).getTitle().toString());
		assertEquals("Quit?", shadowOf(dialog).getMessage().toString());
		// The positive button is labelled NO, so clicking it must keep the game running and print
		// nothing.
		assertEquals("NO", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Dialog button clicks are handled through the main looper, so it is idled before the
		// outcome is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertEquals("", out.toString());

		activity.dispatchKeyEvent(back);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button is YES: it finishes the activity and sends exactly one endDirector
		// line to the game.
		assertEquals("YES", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals("endDirector\n", out.toString());
	}

	@Test
	public void backToCoverAfterOneSecond() {
		start().backToCover();
		// backToCover is posted with a delay: after 999 ms nothing is printed, and 1 ms more
		// reaches 1000 ms and prints it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
		assertEquals("", out.toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("backToCover\n", out.toString());
	}

	@Test
	public void pauseAndResumeReachTheGameOnce() {
		start();
		// A second gamePause or gameResume in a row prints nothing, so the game hears each change
		// of state once.
		ChannelUtil.sharedUtil().gamePause();
		ChannelUtil.sharedUtil().gamePause();
		ChannelUtil.sharedUtil().gameResume();
		ChannelUtil.sharedUtil().gameResume();
		assertEquals("gamePause\ngameResume\n", out.toString());
	}

	@Test
	public void openUrlAndLeave() {
		g1 activity = start();
		// openURLJNI opens the link with ACTION_VIEW and also finishes the activity.
		ChannelUtil.openURLJNI("https://example.com/news");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/news", view.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openStorePageOrLink() {
		g1 activity = start();
		ChannelUtil.openURLAndStringUrl("googleplay");
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.cyrinix.g1.googleEN", store.getDataString());

		ChannelUtil.openURLAndStringUrl("https://example.com/help");
		assertEquals("https://example.com/help", shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void waitingDialogShowsOnceAndHides() {
		start();
		// Counts the dialogs already shown, so two showWaiting calls can be checked to add only
		// one.
		int shown = ShadowDialog.getShownDialogs().size();
		ChannelUtil.sharedUtil().showWaiting();
		ChannelUtil.sharedUtil().showWaiting();
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(waiting.isShowing());
		assertEquals("加载中，请稍后……", shadowOf((AlertDialog) waiting).getMessage().toString());

		// hideWaiting dismisses that same dialog object.
		ChannelUtil.sharedUtil().hideWaiting();
		assertFalse(waiting.isShowing());
	}

	@Test
	public void sleepAndLogForNative() {
		long begin = System.nanoTime();
		// sleep(50) must block the calling thread for at least 50 ms, which is 50,000,000 ns.
		ChannelUtil.sharedUtil().sleep(50);
		assertTrue(System.nanoTime() - begin >= 50_000_000L);

		ChannelUtil.sharedUtil().logMsg("level loaded");
		// logMsg logs at verbose level, with the class's full name as tag.
		ShadowLog.LogItem item = ShadowLog.getLogsForTag(ChannelUtil.class.getName()).get(0);
		assertEquals(Log.VERBOSE, item.type);
		assertEquals("level loaded", item.msg);
	}

	@Test
	public void tokenRefreshSendsTheToken() {
		// Starting the service with INSTANCE_ID_EVENT leads to onTokenRefresh, which prints the
		// token; getInstance keeps one token per run, so the printed value matches the one read
		// here.
		Robolectric.buildService(MyFirebaseInitProvider.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
				.create().startCommand(0, 1);
		assertEquals("token = " + FirebaseInstanceId.getInstance().getToken() + "\n", out.toString());
	}

	@Test
	public void placeholderScreensOpen() {
		// Each screen is set up and its method called once; together they must print exactly the
		// five lines below, in this order.
		Robolectric.buildActivity(LL.class).setup().get().testpayadfafdsfdsfdsfds();
		Robolectric.buildActivity(OO.class).setup().get().terewqrewqstprewqreway();
		Robolectric.buildActivity(PP.class).setup().get().testpgfdsalkjhkfdsgay();
		Robolectric.buildActivity(Regret.class).setup().get().testpaygfdsgfds();
		Robolectric.buildActivity(TT.class).setup().get().fdsafdsafdsatestpay();
		assertEquals("woshifdsfdsf meiyou zuoyoufdsfds de \nwoshi meigfdsgfdsgdfsyou zuoyou de \n"
				+ "woshi meiyougfdsgfdsgfdzuoyou de \nwoshi meiyfdsgfdou zugfdsgdfoyogfdgfdu de \n"
				+ "woshi meiygfdsgdfsou zuofsdafsdayou de \n", out.toString());
	}
}
