package app.profile.holder;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files under the app's cache folder: fetched animations are written to a temp file named after
 * their URL (kind 0), and a File is opened as a stream (kind 11). context is the app context.
 */
public final class FileCache {
    public final int kind;
    public Object context;

    public FileCache(int kind) {
        this.kind = kind;
    }

    public File getCacheDir() {
        File dir = new File(((Context) context).getCacheDir(), "lottie_network_cache");
        dir.mkdirs();
        return dir;
    }

    public static String getFileName(String url, FileType fileType, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? fileType.tempExtension() : fileType.extension);
    }

    public File writeToCache(String url, InputStream stream, FileType fileType) throws IOException {
        File file = new File(getCacheDir(), getFileName(url, fileType, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            stream.close();
        }
        return file;
    }

    public InputStream open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
