// Stand-in: Firebase components container, for running under Robolectric.
package deps;

public interface DownloadManager {
}
