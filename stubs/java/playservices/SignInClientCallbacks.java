// Stand-in: Play services GoogleApiClient sign-in internals (their connection-failed listener), for running under Robolectric.
package playservices;

import com.google.android.gms.common.api.GoogleApiClient;

public class SignInClientCallbacks {
    public final GoogleApiClient.OnConnectionFailedListener failedListener;

    public SignInClientCallbacks(GoogleApiClient.OnConnectionFailedListener failedListener) {
        this.failedListener = failedListener;
    }
}
