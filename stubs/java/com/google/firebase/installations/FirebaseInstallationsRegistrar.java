// Stand-in: Firebase Installations component registrar, for running under Robolectric.
package com.google.firebase.installations;

import firebase.FirebaseInstallations;

import deps.DownloadManager;

public final class FirebaseInstallationsRegistrar {
    /** The installations client built for the container. */
    public static Object a(DownloadManager container) {
        return new FirebaseInstallations();
    }
}
