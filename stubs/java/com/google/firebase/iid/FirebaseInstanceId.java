// Stand-in for Firebase Instance ID (not served here): this install's push token.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
  private static FirebaseInstanceId instance;

  private String token;

  private FirebaseInstanceId() {}

  public static synchronized FirebaseInstanceId getInstance() {
    if (instance == null) instance = new FirebaseInstanceId();
    return instance;
  }

  /** A random token made on first use and kept for the life of the process. */
  public synchronized String getToken() {
    if (token == null) token = UUID.randomUUID().toString();
    return token;
  }
}
