// Stand-in: Firebase components container (deps.DownloadManager), for running under Robolectric.
package deps;

public interface DownloadManager {
}
