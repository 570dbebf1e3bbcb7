// Stand-in: Play services base Api, for running under Robolectric.
package com.google.android.gms.common.api;

public final class Api {
    /** A connected client. */
    public interface Client {
        void disconnect(String reason);
    }
}
