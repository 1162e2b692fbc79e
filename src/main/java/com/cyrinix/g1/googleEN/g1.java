/*
 * Activity that hands lifecycle events to the GooglePlayENUtil singleton: onCreate passes it this
 * activity, onDestroy calls onDestroy2 after base teardown, and results reach it first.
 */
package com.cyrinix.g1.googleEN;

import android.content.Intent;
import android.os.Bundle;

import com.cyrinix.g1.channel.GooglePlayENUtil;

public class g1 extends com.cyrinix.g1.g1 {

	private final  String TAG ="FacebookTAG";

	private static g1 sContext = null;	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{		
        // Base handling runs only when the utility returns true; otherwise the result goes no
        // further.
        if (GooglePlayENUtil.sharedUtil().onActivityResult(requestCode, resultCode, data)) {
        	super.onActivityResult(requestCode, resultCode, data);
		}
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();		
		GooglePlayENUtil.sharedUtil().onDestroy2();
	}

	@Override
	protected void onResume() {
		super.onResume();		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		sContext = this;
				
		GooglePlayENUtil.sharedUtil().onCreate(this);		
	}			
	
}
