/*
 * Defines an activity that adds nothing to Activity's onCreate and has one method printing a fixed
 * string.
 */
package com.zennovik.testen.activityen;

import android.app.Activity;
import android.os.Bundle;

public class OO extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
public void  terewqrewqstprewqreway(){
	System.out.println("woshi meigfdsgfdsgdfsyou zuoyou de ");
}
}
