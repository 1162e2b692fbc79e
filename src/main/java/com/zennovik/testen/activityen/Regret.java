/*
 * Defines an activity whose onCreate just calls Activity's, plus one method that prints a fixed
 * message to standard output.
 */
package com.zennovik.testen.activityen;

import android.app.Activity;
import android.os.Bundle;

public class Regret extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
public void  testpaygfdsgfds(){
	System.out.println("woshi meiyfdsgfdou zugfdsgdfoyogfdgfdu de ");
}
}
