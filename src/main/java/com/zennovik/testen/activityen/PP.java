/*
 * Defines an activity with a default onCreate and a single method that writes a constant line to
 * standard output.
 */
package com.zennovik.testen.activityen;

import android.app.Activity;
import android.os.Bundle;

public class PP extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
public void  testpgfdsalkjhkfdsgay(){
	System.out.println("woshi meiyougfdsgfdsgfdzuoyou de ");
}
}
