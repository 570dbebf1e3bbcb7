/*
 * Tries a fixed list of decode paths in order for one combination of data, resource and transcode
 * classes, and returns the first non-null resource. Each path's failure is collected in a list
 * borrowed from listPool. If no path yields a resource, the failures are thrown together in one
 * GlideException whose message names the three classes.
 */
package app.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoadPath {
    public final Pools.Pool listPool;
    public final String failureMessage;
    public final List decodePaths;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        this.listPool = listPool;
        // An empty path list fails construction, so load always has at least one path to try.
        if (decodePaths.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = decodePaths;
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->"
                + transcodeClass.getSimpleName() + "}";
    }

    public final Resource load(int width, int height, Options options, DataRewinder rewinder, DecodePath.DecodeCallback callback) throws GlideException {
        Resource result = null;
        // The borrowed list is released in the finally block on every exit, so it must not escape
        // this method; hence the copy below.
        List throwables = (List) listPool.acquire();
        try {
            List paths = decodePaths;
            int size = paths.size();

            for (int i = 0; i < size; i++) {
                DecodePath decodePath = (DecodePath) paths.get(i);
                try {
                    result = decodePath.decode(width, height, options, rewinder, callback);
                } catch (GlideException e) {
                    // A failing path is recorded and the next path is tried; a path that returns
                    // null without throwing is also passed over, with no cause recorded.
                    throwables.add(e);
                }
                if (result != null) {
                    break;
                }
            }

            if (result == null) {
                // Copied because throwables goes back to the pool; two failing paths give a
                // GlideException carrying two causes.
                ArrayList copy = new ArrayList<>(throwables);
                throw new GlideException(failureMessage, copy);
            } else {
                return result;
            }
        } finally {
            listPool.release(throwables);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoadPath{decodePaths=").append(Arrays.toString(decodePaths.toArray())).append('}');
        return builder.toString();
    }
}
