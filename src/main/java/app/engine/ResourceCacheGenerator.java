/*
 * Looks for an already transformed resource in the disk cache and starts fetching it. startNext
 * walks the pairings of source key and registered resource class and builds a ResourceCacheKey
 * from the load's size, signature, options and transformation. On a cache hit, it tries that
 * file's model loaders until one yields a fetcher with a load path. The indexes are fields, so a
 * later startNext call resumes where the last one stopped. Fetch results come back through
 * onDataReady and onLoadFailed, which pass the stored keys and fetcher to the FetcherCallback
 * tagged 4.
 */
package app.engine;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

public final class ResourceCacheGenerator implements FetcherGenerator, DataFetcher.DataCallback {
    public File cacheFile;
    public int modelLoaderIndex;
    public List modelLoaders;
    public final FetcherCallback callback;
    public Key sourceKey;
    public ResourceCacheKey resourceCacheKey;
    public volatile ModelLoader.LoadData loadData;
    public final LoadContext context;
    /**
     * Starts at -1 so that the first increment selects class 0.
     */
    public int resourceClassIndex = -1;
    /**
     * With two keys and three resource classes, the pairs run (0,0), (0,1), (0,2), (1,0), (1,1),
     * (1,2), and the search ends when this index reaches 2.
     */
    public int sourceIdIndex;

    public ResourceCacheGenerator(LoadContext context, FetcherCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        List keys = context.getSourceKeys();
        boolean started;
        // With no source keys there is nothing to look up.
        if (keys.isEmpty()) {
            started = false;
        } else {
            Registry registry = context.glide.getRegistry();
            Class modelType = context.model.getClass();
            Class resourceType = context.resourceClass;
            Class transcodeType = context.transcodeClass;
            List resourceClasses = registry.getRegisteredResourceClasses(modelType, resourceType, transcodeType);
            if (resourceClasses.isEmpty()) {
                // With no resource classes, a File target just reports that nothing started; any
                // other target has no load path, so the code throws.
                if (File.class.equals(context.transcodeClass)) {
                    started = false;
                } else {
                    throw new IllegalStateException("Failed to find any load path from " + this.context.model.getClass() + " to " + this.context.transcodeClass);
                }
            } else {
                started = false;

                while (true) {
                    // Once a cache file is found, its loaders are tried in turn; modelLoaderIndex is
                    // kept so a later call continues with the next loader.
                    if (this.modelLoaders != null && this.modelLoaderIndex < this.modelLoaders.size()) {
                        // Cleared so that, if no loader works, cancel and the callbacks do not
                        // reach an earlier fetcher.
                        this.loadData = null;

                        while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                            List loaders = this.modelLoaders;
                            int index = this.modelLoaderIndex;
                            this.modelLoaderIndex = index + 1;
                            ModelLoader modelLoader = (ModelLoader) loaders.get(index);
                            File file = this.cacheFile;
                            this.loadData = modelLoader.buildLoadData(file, context.width, context.height, context.options);
                            // A loader counts only if it builds load data and the context has a
                            // load path for its data class; otherwise the next loader is tried.
                            if (this.loadData != null && this.context.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                                started = true;
                                this.loadData.fetcher.loadData(this.context.priority, this);
                            }
                        }
                        // Returns after this file's loaders are tried; if none started, false is
                        // returned and the next call moves on to the next key and class pair.
                        break;
                    }

                    ++this.resourceClassIndex;
                    if (this.resourceClassIndex >= resourceClasses.size()) {
                        ++this.sourceIdIndex;
                        if (this.sourceIdIndex >= keys.size()) {
                            // Every pair has been tried, so the method returns false.
                            break;
                        }

                        this.resourceClassIndex = 0;
                    }

                    Key currentSourceKey = (Key) keys.get(this.sourceIdIndex);
                    Class resourceClass = (Class) resourceClasses.get(this.resourceClassIndex);
                    Transformation transformation = this.context.getTransformation(resourceClass);
                    // Kept in resourceCacheKey so the callbacks report which cache entry was read.
                    ResourceCacheKey key = this.resourceCacheKey = new ResourceCacheKey(context.glide.getArrayPool(), currentSourceKey, context.signature, context.width, context.height, transformation, resourceClass, context.options);
                    // On a miss, modelLoaders keeps its exhausted list, so the loop goes straight
                    // on to the next pair.
                    this.cacheFile = this.context.diskCache.get(key);
                    if (this.cacheFile != null) {
                        this.sourceKey = currentSourceKey;
                        this.modelLoaders = this.context.glide.getRegistry().getModelLoaders(this.cacheFile);
                        this.modelLoaderIndex = 0;
                    }
                }
            }
        }

        return started;
    }

    @Override
    public final void cancel() {
        // Read once into a local because loadData is volatile and may be replaced between the
        // check and the call.
        ModelLoader.LoadData current = loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(resourceCacheKey, e, loadData.fetcher, 4);
    }

    @Override
    public final void onDataReady(Object data) {
        // Reports the original source key of the hit along with the cache key that was read.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, 4, resourceCacheKey);
    }
}
