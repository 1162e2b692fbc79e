/*
 * Serves as the main cocos2d-x activity. It loads the native "game" library and hands itself to
 * ChannelUtil. It also derives a MAC address string and a Chinese-or-not flag that native code can
 * read through the static getters. It holds a full wake lock only while resumed and asks for
 * confirmation before quitting on Back. Finishing queues endDirectorJNI on the GL thread, and
 * onDestroy ends the whole process.
 */
package com.cyrinix.g1;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.cyrinix.g1.channel.ChannelUtil;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

@SuppressLint("NewApi")
public class g1 extends Cocos2dxActivity {
	PowerManager powerManager = null;
	PowerManager.WakeLock wakeLock = null;

	public static native void endDirectorJNI();

	public static native void backToCoverJNI();

	static {

		// Runs when the class loads, before any native method declared here can be called.
		System.loadLibrary("game");
	}
	/**
	 * Both stay null until onCreate sets them.
	 */
	static String macAddress = null;
	static String isChinese = null;

	static String getMac() {
		return macAddress;
	}

	static String isChinese() {
		return isChinese;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** 弹出用户退出-提示框 **/
	public boolean askQuit() {
		// The positive button is labelled NO and only closes the dialog; the negative button, YES,
		// finishes the activity. The method always returns true, so the Back press is consumed.
		new AlertDialog.Builder(this).setTitle("Alert").setMessage("Quit?").setCancelable(false)
				.setPositiveButton("NO", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).setNegativeButton("YES", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
		return true;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, because ChannelUtil's thread hops and intents all go through the
		// activity set here.
		ChannelUtil.setActivity(this);
		setMacAddress();
		System.out.println("获取mac地址" + macAddress);
		Locale current = this.getResources().getConfiguration().locale;
		String language = current.getLanguage();
		String country = current.getCountry();
		String simCountry = ((TelephonyManager)getSystemService(TELEPHONY_SERVICE)).getSimCountryIso();
		// The flag is "isChinese" when the SIM country is "cn", or when the locale language starts
		// with "zh" and the country is "CN". For example, a zh_TW locale with a "tw" SIM gives
		// "isNotChinese".
		if(simCountry.equals("cn")||(language.startsWith("zh")&&country.equals("CN"))){
			isChinese="isChinese";
		}else{
			isChinese="isNotChinese";
		}

		powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// Created here but acquired in onResume and released in onPause, so the screen is kept on
		// only while the activity is in the foreground.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "==KeepScreenOn==");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ChannelUtil.onDestroy();
		// Exits the process, so native state and static fields such as ChannelUtil.activity do not
		// carry over into the next launch.
		System.exit(0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		wakeLock.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		wakeLock.acquire();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Only the first down event of a Back press opens the dialog. Repeats and up events
			// fall through to the default dispatch.
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				if (askQuit())
					return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void finish() {
		// endDirector only queues work on the GL thread, so super.finish runs without waiting for
		// endDirectorJNI.
		endDirector();
		super.finish();
	}

	public void backToCover() {
		// Posts to the calling thread's looper; after 1000 ms it hops to the GL thread to call
		// backToCoverJNI.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			public void run() {
				runOnGLThread(new Runnable() {
					public void run() {
						backToCoverJNI();
					}
				});
			}
		}, 1000);
	}

	public void endDirector() {
		runOnGLThread(new Runnable() {
			public void run() {
				endDirectorJNI();
			}
		});
	}

	
	/**
	 * Tries three sources in order and stops at the first that gives a value that is non-null,
	 * non-empty and not "02:00:00:00:00:00".
	 */
	public void setMacAddress() {
        // 方法1：通过WifiManager获取
        WifiManager wifiMan = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();

            macAddress =  wifiInf.getMacAddress();
        System.out.println("mac获取1");
        if (macAddress != null && !macAddress.equals("02:00:00:00:00:00") && !macAddress.equals("")) {
            return;
        }


            // 方法2：读取wlan0的地址文件
             String str = "cat /sys/class/net/wlan0/address";
             String macSerial = "";
            try {
                Process pp = Runtime.getRuntime().exec(str);
                InputStreamReader ir = new InputStreamReader(pp.getInputStream());
                LineNumberReader input = new LineNumberReader(ir);
                // Takes only the first line the command prints, trimmed; reaching end of stream
                // leaves macAddress unchanged.
                for (;null != str;) {
                    str = input.readLine();
                    if (str != null) {
                        macSerial = str.trim();// 去空格
                        macAddress = macSerial;
                        break;
                    }
                }
                input.close();
                pp.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }



		System.out.println("mac获取2");
        if (macAddress != null && !macAddress.equals("02:00:00:00:00:00") && !macAddress.equals("")) {
            return;
        }

		System.out.println("mac获取3");
            // 方法3：遍历网络接口，取wlan0的硬件地址
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        // A wlan0 interface with no hardware address ends the method, keeping
                        // whatever value the earlier sources left.
                        if (macBytes == null) {
                            return;
                        }

                        StringBuilder macBuilder = new StringBuilder();
                        for (byte b : macBytes) {
                            // Each byte becomes two uppercase hex digits and a colon, and the
                            // trailing colon is removed afterwards. For example, bytes 0x0A and
                            // 0x1B give "0A:1B".
                            macBuilder.append(String.format("%02X:",b));
                        }

                        if (macBuilder.length() > 0) {
                            macBuilder.deleteCharAt(macBuilder.length() - 1);
                        }
                        // Overwrites any value left by the earlier sources, even one that failed
                        // their check.
                        macAddress = macBuilder.toString().trim();
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
		System.out.println("mac获取3end");
    }
}
