package app.engine;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;

/**
 * One way to decode data into a resource; returns null when it does not apply.
 */
public interface DecodePath {
    Resource decode(int width, int height, Options options, DataRewinder rewinder, DecodeCallback callback) throws GlideException;

    /** Handed through to the decoder, which reports each decoded resource to it. */
    interface DecodeCallback {
    }
}
