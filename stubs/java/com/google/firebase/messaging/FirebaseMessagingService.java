// Stand-in for Firebase Cloud Messaging (not served here): the service a push is delivered to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

  /** Called for each delivered push; does nothing unless overridden. */
  public void onMessageReceived(RemoteMessage message) {}

  /** The host delivers a push with startService: the intent's String extras become its data. */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Map<String, String> data = new HashMap<>();
    Bundle extras = intent == null ? null : intent.getExtras();
    if (extras != null) {
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        if (value instanceof String) data.put(key, (String) value);
      }
    }
    onMessageReceived(new RemoteMessage(data));
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
