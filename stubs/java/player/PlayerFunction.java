// Stand-in: Firebase components factory (player.PlayerFunction), for running under Robolectric.
package player;

import deps.DownloadManager;

public interface PlayerFunction {
    /** Builds the component from the container. */
    Object getInstallationId(DownloadManager container);
}
