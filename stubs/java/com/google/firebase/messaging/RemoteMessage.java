// Stand-in for Firebase Cloud Messaging (not served here): a received push and its data.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private final Map<String, String> data;

  public RemoteMessage(Map<String, String> data) {
    this.data = Collections.unmodifiableMap(
        data == null ? new HashMap<String, String>() : new HashMap<>(data));
  }

  public Map<String, String> getData() {
    return data;
  }
}
