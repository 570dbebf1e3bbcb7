// Stand-in: ixuea android-downloader DownloadException, for running under Robolectric.
package downloader;

public class DownloadException extends RuntimeException {
    public DownloadException(String message) {
        super(message);
    }
}
