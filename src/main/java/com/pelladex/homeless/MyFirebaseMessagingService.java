/*
 * Receives refreshed Firebase Cloud Messaging registration tokens. Each new token is written to
 * the debug log under TAG and then passed to sendRegistrationToServer.
 */
package com.pelladex.homeless;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private static final String TAG = "MyFirebaseMsgService";


  @Override
  public void onNewToken(String token) {
    Log.d(TAG, "Refreshed token: " + token);

    sendRegistrationToServer(token);
  }


  // Does nothing; the token is not sent anywhere.
  private void sendRegistrationToServer(String token) {
  }
}
