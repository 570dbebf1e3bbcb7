/*
 * Provides Glide model loaders in two modes. Kind 0 needs the asset constructor and any other kind
 * needs the list constructor, because the fields of the other mode stay null. In list mode,
 * buildLoadData collects a fetcher from each loader that handles the model and wraps them in
 * Fetcher. Fetcher runs them one at a time through its own DataCallback, moving on after a failure
 * or null data, and reports either the data or all collected exceptions to Glide's callback.
 */
package app.data;

import android.content.res.AssetManager;
import android.net.Uri;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 2: joins several loaders; their fetchers are tried in order until one delivers. Kind 0:
 * loads file:///android_asset/ Uris through the asset fetcher factory.
 */
public final class MultiModelLoader implements ModelLoader {
    public final int kind;
    public final List loaders;
    public final Pools.Pool pool;
    public final AssetManager assetManager;
    public final ModelSource factory;

    public MultiModelLoader(ArrayList loaders, int kind, Pools.Pool pool) {
        this.kind = kind;
        this.loaders = loaders;
        this.pool = pool;
        this.assetManager = null;
        this.factory = null;
    }

    public MultiModelLoader(AssetManager assetManager, int kind, ModelSource factory) {
        this.kind = kind;
        this.loaders = null;
        this.pool = null;
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        if (kind == 0) {
            Uri uri = (Uri) model;
            // "file:///android_asset/" is 22 characters long.
            return new LoadData(new ObjectKey(uri), factory.openAsset(assetManager, uri.toString().substring(22)));
        }
        // sourceKey ends up as the key of the last loader that produced data. For example, if
        // loaders A and B both return data, the key is B's and the fetchers are A's then B's.
        Key sourceKey = null;
        ArrayList fetchers = new ArrayList();
        for (Object item : loaders) {
            ModelLoader loader = (ModelLoader) item;
            if (!loader.handles(model)) {
                continue;
            }
            LoadData data = loader.buildLoadData(model, width, height, options);
            // A loader that handles the model may still return null, and then it adds no fetcher.
            if (data != null) {
                sourceKey = data.sourceKey;
                fetchers.add(data.fetcher);
            }
        }
        // Null means no wrapped loader produced data for this model.
        return fetchers.isEmpty() ? null : new LoadData(sourceKey, new Fetcher(fetchers, pool));
    }

    @Override
    public boolean handles(Object model) {
        if (kind == 0) {
            Uri uri = (Uri) model;
            // Checks the scheme and that the first path segment is android_asset. A file Uri with
            // no path segments is rejected before get(0) is reached.
            return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                    && "android_asset".equals(uri.getPathSegments().get(0));
        }
        // List mode accepts a model if any wrapped loader accepts it, so an empty list accepts
        // nothing.
        for (Object loader : loaders) {
            if (((ModelLoader) loader).handles(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the next fetcher whenever the current one fails; fails with every cause at the end.
     */
    static final class Fetcher implements DataFetcher, DataFetcher.DataCallback {
        /**
         * The fetchers are kept in loader order, and index points at the one now running, starting
         * at 0.
         */
        final List fetchers;
        final Pools.Pool pool;
        int index;
        Priority priority;
        DataFetcher.DataCallback callback;
        List exceptions;
        /**
         * Marked volatile because cancel may run on a different thread from the one delivering
         * fetcher callbacks.
         */
        volatile boolean cancelled;

        Fetcher(List fetchers, Pools.Pool pool) {
            this.fetchers = fetchers;
            this.pool = pool;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            // Priority and callback are stored so that startNext can start later fetchers with the
            // same values.
            this.priority = priority;
            this.callback = callback;
            // The exception list is borrowed from the pool for this load, and cleanup gives it
            // back and clears the field.
            exceptions = (List) pool.acquire();
            ((DataFetcher) fetchers.get(index)).loadData(priority, this);
        }

        @Override
        public void onDataReady(Object data) {
            // Null data counts as a miss, so the next fetcher is started instead of passing null
            // up.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNext();
            }
        }

        @Override
        public void onLoadFailed(Exception e) {
            // Each failure is recorded before moving on, so the final error lists every cause in
            // the order it happened.
            exceptions.add(e);
            startNext();
        }

        private void startNext() {
            // After cancel, no further fetcher is started and no failure is reported from this
            // path.
            if (cancelled) {
                return;
            }
            // For example, with three fetchers, failures at index 0 and 1 start fetchers 1 and 2.
            // A failure at index 2 then reports one GlideException holding all three causes.
            if (index < fetchers.size() - 1) {
                index++;
                ((DataFetcher) fetchers.get(index)).loadData(priority, this);
            } else {
                // A copy is passed because cleanup returns the original list to the pool.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(exceptions)));
            }
        }

        @Override
        public void cleanup() {
            if (exceptions != null) {
                pool.release(exceptions);
                exceptions = null;
            }
            // Every fetcher is cleaned up, including any that were never started.
            for (Object fetcher : fetchers) {
                ((DataFetcher) fetcher).cleanup();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            for (Object fetcher : fetchers) {
                ((DataFetcher) fetcher).cancel();
            }
        }

        @Override
        public Class getDataClass() {
            // The first fetcher's data class stands for the whole chain, so all wrapped fetchers
            // are expected to deliver the same class.
            return ((DataFetcher) fetchers.get(0)).getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return ((DataFetcher) fetchers.get(0)).getDataSource();
        }
    }
}
