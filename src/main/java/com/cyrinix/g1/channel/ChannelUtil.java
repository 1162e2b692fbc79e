/*
 * Lets native cocos2d-x game code reach Android. Native code calls the static JNI entry points,
 * which go through a lazily created shared instance. That instance posts work either to the GL
 * thread, for pause and resume callbacks into native code, or to the UI thread, for URL intents
 * and the waiting dialog. setActivity must run before any of these, because every thread hop and
 * intent uses the static activity.
 */
package com.cyrinix.g1.channel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ChannelUtil {
	public static Cocos2dxActivity activity;
	public static void setActivity(Cocos2dxActivity act) {
		activity = act;
	}

	public static native void gamePauseJNI();

	public static native void gameResumeJNI();

	private static ChannelUtil util;

	/**
	 * Not synchronized. GooglePlayENUtil declares its own static sharedUtil, so this method and
	 * the subclass's return different objects.
	 */
	public static ChannelUtil sharedUtil() {
		if (util == null) {
			util = new ChannelUtil();
		}
		return util;
	}

	public void gamePause() {
		runOnGLThread(new Runnable() {

			@Override
			public void run() {
				// Because the flag is read and written only inside GL-thread runnables, repeated
				// pauses notify native code once, and a resume with no prior pause does nothing.
				if (isGamePause == false) {
					isGamePause = true;
					gamePauseJNI();
				}
			}

		});
	}

	public void gameResume() {
		runOnGLThread(new Runnable() {

			@Override
			public void run() {
				if (isGamePause == true) {
					isGamePause = false;
					gameResumeJNI();
				}
			}

		});
	}
	
	/**
	 * Starts false, so the first gameResume before any gamePause is ignored.
	 */
	private boolean isGamePause = false;
	public void runOnGLThread(java.lang.Runnable runnable){
		activity.runOnGLThread(runnable);
	}
	
	public void runOnUiThread(java.lang.Runnable runnable){
		activity.runOnUiThread(runnable);
	}
	
	/**
	 * An interrupt is swallowed, so the sleep can end early with no sign to the caller.
	 */
	public void sleep(long time){
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
		}
	}

	public void logMsg(String msg) {
		Log.v(getClass().getName(), msg);
	}

	public static void onDestroy() {
	}
	public static void openURLJNI(String url){
		sharedUtil().openURL(url);
	}
	public static void openURLAndStringUrl(String url){
		sharedUtil().operUrl(url);
	}
	
	private ProgressDialog pd;
	public void openURL(final String url){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent it = new Intent(Intent.ACTION_VIEW,Uri.parse(url));  
				activity.startActivity(it);  
				// Finishing the activity after starting the viewer makes openURLJNI leave the
				// game, unlike openURLAndStringUrl, which keeps it open.
				activity.finish();
			}
		});
		
	}
	
	// "googleplay" 打开本应用的商店页面，否则打开给定链接
	public void operUrl(final String url){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(url.equals("googleplay")){
					Intent i = new Intent();
					i.setAction(Intent.ACTION_VIEW);
					i.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
					activity.startActivity(i);
				}else{
					Intent i = new Intent();
					i.setAction(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					activity.startActivity(i);
				}
			}
		});
	}
	
	public void showWaiting(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only one dialog exists at a time: a second showWaiting before hideWaiting is
				// ignored, and hideWaiting with no dialog does nothing.
				if (pd ==null) {
					pd = ProgressDialog.show(activity, "", "加载中，请稍后……");
				}
			}
		});
	}
	
	public void hideWaiting(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (pd !=null) {
					pd.dismiss();
					pd = null;
				}
			}
		});
	}
}
