/*
 * Defines an activity using Activity's onCreate unchanged; its only extra method prints one
 * constant line to standard output.
 */
package com.zennovik.testen.activityen;

import android.app.Activity;
import android.os.Bundle;

public class TT extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	public void  fdsafdsafdsatestpay(){
		System.out.println("woshi meiygfdsgdfsou zuofsdafsdayou de ");
	}
}
