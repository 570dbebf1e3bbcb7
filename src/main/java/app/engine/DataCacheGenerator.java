package app.engine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Looks for a cached file for each source key and resource class, then starts the first loader
 * that can read it.
 */
public final class DataCacheGenerator implements FetcherGenerator, E2.d_2 {
    public File cacheFile;
    public int cacheFileIndex;
    public List cacheFiles;
    public final FetcherCallback callback;
    public D2.f_2 currentKey;
    public DataCacheKey originalKey;
    public volatile K2.s_2 loadData;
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
            A2.h_2 call = ctx.glideProvider.a();
            Class modelType = ctx.model.getClass();
            Class resourceType = ctx.resourceClass;
            Class transcodeType = ctx.transcodeClass;
            // Look up the cached resource classes with a pooled key, then hand the key back
            O7.p_2 classCache = call.h;
            // The key is taken out of the shared slot so no other caller changes it while in use;
            // a new one is made when the slot is empty.
            a3.l lookupKey = (a3.l) ((AtomicReference) classCache.z).getAndSet(null);
            if (lookupKey == null) {
                lookupKey = new a3.l(modelType, resourceType, transcodeType);
            } else {
                lookupKey.a = modelType;
                lookupKey.b = resourceType;
                lookupKey.c = transcodeType;
            }
            List registered;
            synchronized ((v.e_2) classCache.A) {
                registered = (List) ((v.e_2) classCache.A).getOrDefault(lookupKey, null);
            }
            ((AtomicReference) classCache.z).set(lookupKey);
            // The pooled key is put back before this check. On a miss, this collects the resource
            // classes that some data class of the model decodes to and that can be transcoded to
            // the target, without duplicates.
            if (registered == null) {
                ArrayList compatible = new ArrayList<>();
                registered = compatible;
                K2.w_2 loaderRegistry = call.a;
                ArrayList dataClasses;
                synchronized (loaderRegistry) {
                    dataClasses = loaderRegistry.a.c(modelType);
                }

                for (Class dataClass : (ArrayList<Class>) dataClasses) {
                    for (Class resourceClass : (ArrayList<Class>) call.c.B(dataClass, resourceType)) {
                        if (!call.f.b(resourceClass, transcodeType).isEmpty() && !compatible.contains(resourceClass)) {
                            compatible.add(resourceClass);
                        }
                    }
                }
                O7.p_2 cache = call.h;
                List unmodifiable = Collections.unmodifiableList(registered);
                // A fresh key is stored because the pooled lookup key is overwritten when it is
                // next reused.
                synchronized ((v.e_2) cache.A) {
                    ((v.e_2) cache.A).put(new a3.l(modelType, resourceType, transcodeType), unmodifiable);
                }
            }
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
                            K2.t_2 modelLoader = (K2.t_2) results.get(index);
                            File file = this.cacheFile;
                            LoadContext ctx2 = this.context;
                            this.loadData = modelLoader.a(file, ctx2.width, ctx2.height, ctx2.options);
                            // Only load data that the context accepts is started; otherwise the
                            // next loader is tried.
                            if (this.loadData != null && this.context.hasSourceKey(this.loadData.c.a()) != null) {
                                started = true;
                                this.loadData.c.c(this.context.priority, this);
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

                    D2.f_2 currentSourceKey = (D2.f_2) keys.get(this.pathIndex);
                    Class resourceClass = (Class) resourceClasses.get(this.sourceIndex);
                    D2.m transformation = this.context.getTransformation(resourceClass);
                    LoadContext ctx3 = this.context;
                    // Kept in originalKey so the callbacks report which cache entry was read.
                    DataCacheKey key = this.originalKey = new DataCacheKey(ctx3.glideProvider.a, currentSourceKey, ctx3.signature, ctx3.width, ctx3.height, transformation, resourceClass, ctx3.options);
                    this.cacheFile = this.context.diskCache.a().l(key);
                    // On a hit, this file's loaders replace the list and the loop goes back to try
                    // them.
                    if (this.cacheFile != null) {
                        this.currentKey = currentSourceKey;
                        this.cacheFiles = this.context.glideProvider.a().f(this.cacheFile);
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
        K2.s_2 current = loadData;
        if (current != null) {
            current.c.cancel();
        }
    }

    @Override
    public final void e(Exception e) {
        // Both callbacks pass the fixed value 4 together with the keys from the last lookup.
        callback.onDataFetcherFailed(originalKey, e, loadData.c, 4);
    }

    @Override
    public final void f(Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.c, 4, originalKey);
    }
}
