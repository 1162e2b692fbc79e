/*
 * Defines an activity whose onCreate only defers to Activity; its one method prints a fixed line
 * to standard output.
 */
package com.zennovik.testen.activityen;

import android.app.Activity;
import android.os.Bundle;

public class LL extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
public void  testpayadfafdsfdsfdsfds(){
	System.out.println("woshifdsfdsf meiyou zuoyoufdsfds de ");
}
}
