/*
 * Takes Firebase instance-ID token refreshes, reads the current token, logs it, and passes it to
 * sendRegistrationToServer, which only prints it to standard output.
 */
package com.cyrinix.g1.googleEN;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInitProvider extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseInitProvider";

    /**
     * Called by the Firebase library when the token changes, not by app code.
     */
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        System.out.println("token = "+token);
    }
}
