// Stand-in: ixuea android-downloader DownloadException (obfuscated p7.a_2), for running under Robolectric.
package p7;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
