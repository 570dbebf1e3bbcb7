package app.engine;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * Looks for a cached file for each source key and resource class, then starts the first loader
 * that can read it.
 */
public final class DataCacheGenerator implements FetcherGenerator, DataFetcher.DataCallback {
    public File cacheFile;
    public int cacheFileIndex;
    public List cacheFiles;
    public final FetcherCallback callback;
    public Key currentKey;
    public DataCacheKey originalKey;
    public volatile ModelLoader.LoadData loadData;
    public final LoadContext context;
    /**
     * Starts at -1 so the first increment selects resource class 0.
     */
    public int sourceIndex = -1;
    public int pathIndex;

    public DataCacheGenerator(LoadContext context, FetcherCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        List keys = context.getSourceKeys();
        boolean started;
        // With no source keys there is nothing to look up, so nothing starts.
        if (keys.isEmpty()) {
            started = false;
        } else {
            LoadContext ctx = context;
            Registry call = ctx.glideProvider.getRegistry();
            Class modelType = ctx.model.getClass();
            Class resourceType = ctx.resourceClass;
            Class transcodeType = ctx.transcodeClass;
            List registered = call.getRegisteredResourceClasses(modelType, resourceType, transcodeType);
            List resourceClasses = registered;
            if (resourceClasses.isEmpty()) {
                // When the target is File, no decode path is needed, so this reports that nothing
                // started instead of failing.
                if (File.class.equals(context.transcodeClass)) {
                    started = false;
                } else {
                    throw new IllegalStateException("Failed to find any load path from " + this.context.model.getClass() + " to " + this.context.transcodeClass);
                }
            } else {
                started = false;

                while (true) {
                    // Once a cache file is found, its loaders are tried in turn; cacheFileIndex is
                    // kept so a later call continues with the next loader.
                    if (this.cacheFiles != null && this.cacheFileIndex < this.cacheFiles.size()) {
                        this.loadData = null;

                        while (!started && this.cacheFileIndex < this.cacheFiles.size()) {
                            List results = this.cacheFiles;
                            int index = this.cacheFileIndex;
                            this.cacheFileIndex = index + 1;
                            ModelLoader modelLoader = (ModelLoader) results.get(index);
                            File file = this.cacheFile;
                            LoadContext ctx2 = this.context;
                            this.loadData = modelLoader.buildLoadData(file, ctx2.width, ctx2.height, ctx2.options);
                            // Only load data that the context accepts is started; otherwise the
                            // next loader is tried.
                            if (this.loadData != null && this.context.hasSourceKey(this.loadData.fetcher.getDataClass()) != null) {
                                started = true;
                                this.loadData.fetcher.loadData(this.context.priority, this);
                            }
                        }
                        // Leaves after this file's loaders, whether or not one started.
                        break;
                    }

                    // Walks every resource class for the current key before moving to the next
                    // key; when the keys run out, nothing started.
                    ++this.sourceIndex;
                    if (this.sourceIndex >= resourceClasses.size()) {
                        ++this.pathIndex;
                        if (this.pathIndex >= keys.size()) {
                            break;
                        }

                        this.sourceIndex = 0;
                    }

                    Key currentSourceKey = (Key) keys.get(this.pathIndex);
                    Class resourceClass = (Class) resourceClasses.get(this.sourceIndex);
                    Transformation transformation = this.context.getTransformation(resourceClass);
                    LoadContext ctx3 = this.context;
                    // Kept in originalKey so the callbacks report which cache entry was read.
                    DataCacheKey key = this.originalKey = new DataCacheKey(ctx3.glideProvider.getArrayPool(), currentSourceKey, ctx3.signature, ctx3.width, ctx3.height, transformation, resourceClass, ctx3.options);
                    this.cacheFile = this.context.diskCache.get(key);
                    // On a hit, this file's loaders replace the list and the loop goes back to try
                    // them.
                    if (this.cacheFile != null) {
                        this.currentKey = currentSourceKey;
                        this.cacheFiles = this.context.glideProvider.getRegistry().getModelLoaders(this.cacheFile);
                        this.cacheFileIndex = 0;
                    }
                }
            }
        }

        return started;
    }

    @Override
    public final void cancel() {
        // loadData is volatile, so it is read once into a local before the null check.
        ModelLoader.LoadData current = loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        // Both callbacks pass the fixed value 4 together with the keys from the last lookup.
        callback.onDataFetcherFailed(originalKey, e, loadData.fetcher, 4);
    }

    @Override
    public final void onDataReady(Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, 4, originalKey);
    }
}
