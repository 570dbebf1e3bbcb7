// Stand-in: Google Mobile Ads SDK internal client flag values, for running under Robolectric.
package app.adsclient;

import java.util.HashMap;
import java.util.Map;

import app.core.Flag;
import app.core.Flags;

public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();

    public final Map<Flag, Boolean> flags = new HashMap<>();

    private ClientConfig() {
        flags.put(Flags.PREFER_SECONDARY_APPENDER, Boolean.FALSE);
    }
}
