/*
 * Keeps a list of factory entries, each for a model class and a data class, and builds loaders
 * from entries whose classes equal or are supertypes of the requested ones. Both building methods
 * mark an entry in inProgress while its factory runs, and every public method synchronizes on the
 * registry; a thrown build clears all marks and rethrows.
 */
package app.data;

import app.dispatch.MissingLoaderException;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    public static final ByteDataSpec DEFAULT_FACTORY = new ByteDataSpec(10);
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader(2);
    public final ArrayList entries = new ArrayList();
    public final Pools.Pool throwableListPool;
    // Entries whose factories are currently building, to avoid recursion
    public final HashSet inProgress = new HashSet();
    public final ByteDataSpec factory;

    public ModelLoaderRegistry(Pools.Pool throwableListPool) {
        this.factory = DEFAULT_FACTORY;
        this.throwableListPool = throwableListPool;
    }

    /**
     * Builds a loader from every entry that accepts both classes. Two or more are wrapped in a
     * MultiModelLoader; a single one is returned directly. The lock is reentrant, so a factory may
     * call back in from build.
     */
    public synchronized ModelLoader buildLoaders(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator iterator = this.entries.iterator();
            boolean skipped = false;

            while (iterator.hasNext()) {
                FactoryEntry entry = (FactoryEntry) iterator.next();
                // An entry that is already building is passed over; remembering the skip lets the
                // method return EMPTY_LOADER rather than throw when nothing else matched.
                if (this.inProgress.contains(entry)) {
                    skipped = true;
                    continue;
                }
                // isAssignableFrom accepts supertypes, so an entry registered for Object and
                // InputStream serves a request for Uri and InputStream.
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    this.inProgress.add(entry);
                    loaders.add(entry.factory.build(this));
                    // Not reached if build throws. The catch below clears the marks instead.
                    this.inProgress.remove(entry);
                }
            }

            if (loaders.size() > 1) {
                return new MultiModelLoader(loaders, 2, this.throwableListPool);
            }
            if (loaders.size() == 1) {
                return (ModelLoader) loaders.get(0);
            }
            // No match with nothing skipped means no entry exists for the pair, so the failure is
            // thrown; a skip means a nested request, which gets the empty loader.
            if (!skipped) {
                throw new MissingLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
            }
            return EMPTY_LOADER;
        } catch (Throwable e) {
            // Clears every mark, including those set by outer calls on the same thread, because
            // the reentrant lock lets nested calls share the set.
            this.inProgress.clear();
            throw e;
        }
    }

    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses = new ArrayList();
        Iterator iterator = this.entries.iterator();

        while (iterator.hasNext()) {
            FactoryEntry entry = (FactoryEntry) iterator.next();
            // Each matching data class is added once, in entry order, even when several entries
            // share it.
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }

        return dataClasses;
    }

    public synchronized ArrayList getModelLoadersForModel(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                FactoryEntry entry = (FactoryEntry) iterator.next();
                // Unlike buildLoaders, the data class is ignored and in-progress entries are
                // dropped silently, so the result may be empty instead of throwing.
                if (this.inProgress.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue;
                }
                this.inProgress.add(entry);
                ModelLoader loader = entry.factory.build(this);
                this.inProgress.remove(entry);
                loaders.add(loader);
            }
            return loaders;
        } catch (Throwable e) {
            this.inProgress.clear();
            throw e;
        }
    }
}
