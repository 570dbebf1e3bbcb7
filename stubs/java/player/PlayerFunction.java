// Stand-in: Firebase components factory, for running under Robolectric.
package player;

import deps.DownloadManager;

public interface PlayerFunction {
    /** Builds the component from the container. */
    Object getInstallationId(DownloadManager container);
}
