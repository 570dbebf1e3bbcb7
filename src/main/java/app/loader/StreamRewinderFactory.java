/*
 * Glide DataRewinder.Factory for InputStream data. Glide matches it to data by the class from
 * getDataClass, and each build wraps the stream in a new InputStreamRewinder that shares the one
 * ArrayPool passed to the constructor.
 */
package app.loader;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

/* Factory that wraps input streams in {@link InputStreamRewinder} instances. */
public final class StreamRewinderFactory implements DataRewinder.Factory {
    public final ArrayPool byteArrayPool;

    public StreamRewinderFactory(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataRewinder build(Object data) {
        // Any data that is not an InputStream fails this cast with a ClassCastException.
        InputStream stream = (InputStream) data;
        return new InputStreamRewinder(stream, byteArrayPool);
    }
}
