// Stand-in: Play services GoogleApiClient connection internals (callbacks with the connected client), for running under Robolectric.
package playservices;

import com.google.android.gms.common.api.Api;

public class ApiConnection {
    public final Api.Client client;
    public boolean connected;

    public ApiConnection(Api.Client client) {
        this.client = client;
    }

    public void onConnected() {
        connected = true;
    }
}
