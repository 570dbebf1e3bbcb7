// Stand-in: Firebase Remote Config (com.google.firebase:firebase-config), for running under Robolectric.
package com.google.firebase.remoteconfig;

/** Fetch timeout and interval: the replacement reads a local file, so neither applies. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setFetchTimeoutInSeconds(long seconds) {
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
