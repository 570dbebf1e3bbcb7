/*
 * Checks pieces of the load engine one at a time. ResourceCacheGenerator is driven with a stub
 * disk cache and a callback that records the fetch it starts. LoadPath is given decode paths that
 * throw, return null or succeed. LockedResource is recycled while locked and unlocked afterwards.
 */
package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.pool.FactoryPools;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    /**
     * The generator's callback fills this in call order: source code, data and attempted key on
     * success, or the exception on failure.
     */
    final List<Object> events = new ArrayList<>();

    /** A disk cache that holds one file, for every key, or nothing. */
    static DiskCache cache(File file) {
        return new DiskCache() {
            @Override public File get(Key key) { return file; }
            @Override public void put(Key key, Writer writer) {}
            @Override public void delete(Key key) {}
            @Override public void clear() {}
        };
    }

    ResourceCacheGenerator generator(File cached, Class transcode) throws Exception {
        File source = File.createTempFile("src", ".png");
        LoadContext context = new LoadContext();
        // The real Glide instance supplies the load paths from the File model to the transcode
        // class.
        context.glide = Glide.get(RuntimeEnvironment.getApplication());
        context.model = source;
        context.transcodeClass = transcode;
        context.width = 10;
        context.height = 10;
        context.signature = new ObjectKey("v1");
        context.diskCache = cache(cached);
        return new ResourceCacheGenerator(context, new FetcherCallback() {
            @Override public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher f, int source, Key attempted) {
                events.add(source);
                events.add(data);
                events.add(attempted);
            }
            @Override public void onDataFetcherFailed(Key attempted, Exception e, DataFetcher f, int source) {
                events.add(e);
            }
        });
    }

    @Test
    public void cachedResourceIsFetchedFromDisk() throws Exception {
        File cached = File.createTempFile("cached", ".bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {1, 2, 3});
        }
        // A hit starts a fetch at once: the callback gets source 4, non-null data and a
        // ResourceCacheKey as the attempted key.
        assertTrue(generator(cached, Drawable.class).startNext());
        assertEquals(4, events.get(0));
        assertTrue(events.get(1) != null);
        assertTrue(events.get(2) instanceof ResourceCacheKey);
    }

    @Test
    public void cacheMissStartsNothingAndNoPathFails() throws Exception {
        // A miss leaves nothing to fetch, for both Drawable and File targets.
        assertFalse(generator(null, Drawable.class).startNext());
        assertFalse(generator(null, File.class).startNext());
        try {
            // No load path leads from File to Thread, so the generator throws instead of returning
            // false.
            generator(null, Thread.class).startNext();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Failed to find any load path from class java.io.File to class java.lang.Thread"));
        }
    }

    @Test
    public void loadPathTakesTheFirstDecodedResourceOrReportsEveryCause() throws Exception {
        Resource decoded = new LockedResource();
        // Three decode paths: one throws, one yields nothing and one yields the prepared resource.
        DecodePath failing = (w, h, o, r, c) -> { throw new GlideException("bad"); };
        DecodePath none = (w, h, o, r, c) -> null;
        DecodePath working = (w, h, o, r, c) -> decoded;
        LoadPath path = new LoadPath(String.class, Object.class, Integer.class, Arrays.asList(failing, working), FactoryPools.threadSafeList());
        // Paths are tried in order: the failing one is passed over and the first resource returned
        // wins.
        assertSame(decoded, path.load(1, 1, new Options(), null, null));
        try {
            new LoadPath(String.class, Object.class, Integer.class, Arrays.asList(failing, none, failing), FactoryPools.threadSafeList())
                    .load(1, 1, new Options(), null, null);
            fail();
        } catch (GlideException e) {
            assertTrue(e.getMessage().startsWith("Failed LoadPath{String->Object->Integer}"));
            // Each throwing path adds its exception as a cause and the path returning null adds
            // none, which gives two causes.
            assertEquals(2, e.getCauses().size());
        }
    }

    @Test
    public void lockedResourceIsRecycledOnlyOnUnlock() {
        int[] recycled = {0};
        LockedResource resource = new LockedResource();
        resource.resource = new Resource() {
            @Override public void recycle() { recycled[0]++; }
            @Override public int getSize() { return 4; }
            @Override public Class getResourceClass() { return String.class; }
            @Override public Object get() { return "r"; }
        };
        // While the resource is locked, recycle only defers; the unlock that follows recycles the
        // inner resource.
        resource.isLocked = true;
        resource.recycle();
        assertEquals(0, recycled[0]);
        resource.unlock();
        assertEquals(1, recycled[0]);
        // Recycled, the wrapper went back to the pool and may not be used again.
        try {
            // The first unlock recycled and released the wrapper, so a second unlock is refused.
            resource.unlock();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already released", e.getMessage());
        }
        try {
            // A wrapper that was never locked cannot be unlocked.
            new LockedResource().unlock();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Already unlocked", e.getMessage());
        }
    }
}
