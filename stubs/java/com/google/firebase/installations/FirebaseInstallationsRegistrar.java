// Stand-in: Firebase Installations component registrar, for running under Robolectric.
package com.google.firebase.installations;

import D6.d_2;

import deps.DownloadManager;

public final class FirebaseInstallationsRegistrar {
    /** The installations client built for the container. */
    public static Object a(DownloadManager container) {
        return new d_2();
    }
}
