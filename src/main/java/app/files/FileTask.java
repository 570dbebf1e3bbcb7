/*
 * Copies the source's bytes to the destination through an 8 KB buffer, creating or truncating the
 * destination. Try-with-resources closes both streams. Any IOException other than
 * FileNotFoundException is wrapped in IllegalStateException.
 */
package app.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a file to a destination; a missing source fails with FileNotFoundException. */
public final class FileTask {
    public final File source;
    public final File destination;

    public FileTask(File source, File destination) {
        this.source = source;
        this.destination = destination;
    }

    public static void process(FileTask task) throws FileNotFoundException {
        try (InputStream in = new FileInputStream(task.source); OutputStream out = new FileOutputStream(task.destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (FileNotFoundException e) {
            // This is rethrown before the broader IOException catch can wrap it, and it also
            // covers a destination that cannot be opened.
            throw e;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
