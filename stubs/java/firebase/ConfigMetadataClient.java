// Stand-in: Firebase Remote Config realtime internal metadata client (the backoff metadata), for running under Robolectric.
package firebase;

public class ConfigMetadataClient {
    private final RealtimeBackoffMetadata realtimeBackoffMetadata = new RealtimeBackoffMetadata();

    public RealtimeBackoffMetadata getRealtimeBackoffMetadata() {
        return realtimeBackoffMetadata;
    }
}
