// Stand-in: ixuea android-downloader DownloadException, for running under Robolectric.
package com.ixuea.android.downloader.exception;

public class DownloadException extends RuntimeException {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
