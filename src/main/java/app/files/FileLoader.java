/*
 * Loads File models: the load data is keyed by an ObjectKey of the file and carries a fetcher that
 * opens the file through the FileCache opener. The fetcher passes the stream to the callback,
 * keeps it so that cleanup can close it, and reports the source as local.
 */
package app.files;

import app.data.LoadData;
import app.data.ModelLoader;
import app.profile.holder.FileCache;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Loads a File as a stream through the opener. */
public final class FileLoader implements ModelLoader {
    public final FileCache opener;

    public FileLoader(FileCache opener) {
        this.opener = opener;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new LoadData(new ObjectKey(file), new DataFetcher<InputStream>() {
            private InputStream stream;

            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                try {
                    // If open throws FileNotFoundException, the stream field is not assigned and
                    // the failure goes to onLoadFailed.
                    stream = opener.open(file);
                    callback.onDataReady(stream);
                } catch (FileNotFoundException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                try {
                    // An IOException from close is ignored, so cleanup never throws.
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException ignored) {
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(Object model) {
        // Any File is accepted, whether it exists or not. A missing file only shows up when the
        // fetcher runs.
        return model instanceof File;
    }
}
