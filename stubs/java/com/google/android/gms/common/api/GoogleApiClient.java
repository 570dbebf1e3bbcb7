// Stand-in: Play services base GoogleApiClient, for running under Robolectric.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
    /** Told when the connection is made. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
    }

    /** Told when the connection fails. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
