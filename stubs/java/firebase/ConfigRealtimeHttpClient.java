// Stand-in: Firebase Remote Config realtime internal realtime HTTP client, for running under Robolectric.
package firebase;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The realtime config stream: canMakeHttpStreamConnection() says whether a stream may start and
 * retryHttpConnectionWhenBackoffEnds() schedules a retry.
 */
public class ConfigRealtimeHttpClient {
    public final ConfigMetadataClient metadataClient = new ConfigMetadataClient();
    public final Object clock = new Object();
    public final Object firebaseInstallations;
    public final ScheduledExecutorService scheduledExecutorService;
    public boolean listening;
    public int retries;

    public ConfigRealtimeHttpClient(FirebaseInstallations firebaseInstallations, ScheduledExecutorService scheduledExecutorService) {
        this.firebaseInstallations = firebaseInstallations;
        this.scheduledExecutorService = scheduledExecutorService;
    }

    public boolean canMakeHttpStreamConnection() {
        return listening;
    }

    public void retryHttpConnectionWhenBackoffEnds() {
        retries++;
    }
}
