// Stand-in for Firebase Instance ID (not served here): the service told when the push token changes.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

  /** Called when the token may have changed; does nothing unless overridden. */
  public void onTokenRefresh() {}

  /** Every start (the host's startService) delivers a token refresh. */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    onTokenRefresh();
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
