// Stand-in: Firebase Installations component registrar, for running under Robolectric.
package com.google.firebase.installations;

import firebase.FirebaseInstallations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    /** The installations client built for the container. */
    public static Object createInstallations(ComponentContainer container) {
        return new FirebaseInstallations();
    }
}
