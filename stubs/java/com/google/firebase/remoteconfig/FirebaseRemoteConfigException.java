// Stand-in: Firebase Remote Config (com.google.firebase:firebase-config), for running under Robolectric.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
