/*
 * Builds loaders from the registry's factory entries and runs their fetchers against a fake media
 * provider. A lookup collects the entries whose classes fit. One match comes back unwrapped,
 * several are joined into a MultiModelLoader that tries them in order, and none throws
 * MissingLoaderException. An entry whose factory is already running for the same lookup is
 * skipped, and its in-progress mark is cleared even when the factory throws.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.dispatch.MissingLoaderException;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.pool.FactoryPools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderRegistryTest {
    /** A media provider that knows one row, 7, stored at /sdcard/x.jpg. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
            // Only id 7 yields a row; any other id gives an empty cursor, which UriLoader reports
            // as a missing file.
            if ("7".equals(uri.getLastPathSegment())) cursor.addRow(new Object[] {"/sdcard/x.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static final Uri FOUND = Uri.parse("content://media/external/images/media/7");
    static final Uri MISSING = Uri.parse("content://media/external/images/media/8");
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh registry;
     * entries are added to its list directly.
     */
    final ModelLoaderRegistry registry = new ModelLoaderRegistry(FactoryPools.threadSafeList());
    final List<Object> results = new ArrayList<>();
    /**
     * Collects data and failures in arrival order, so tests index results by the order of their
     * loads.
     */
    final DataFetcher.DataCallback callback = new DataFetcher.DataCallback() {
        @Override public void onDataReady(Object data) { results.add(data); }
        @Override public void onLoadFailed(Exception e) { results.add(e); }
    };

    @Before
    public void setUp() {
        // Registers the provider under the authority media, which the content URIs above name.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /**
     * A loader that accepts any model and serves the given bytes; kind 0 arrives as an InputStream
     * and kind 1 as a ByteBuffer, as the joined-loader test shows.
     */
    static ModelLoader bytes(byte[] data, int kind) {
        return new ModelLoader() {
            @Override public LoadData buildLoadData(Object model, int w, int h, Options o) {
                return new LoadData(new ObjectKey(model), new UriFetcher(data, 1, new ByteDataSpec(kind)));
            }
            @Override public boolean handles(Object model) { return true; }
        };
    }

    void load(ModelLoader loader, Uri uri) {
        loader.buildLoadData(uri, 100, 100, new Options()).fetcher.loadData(Priority.NORMAL, callback);
    }

    @Test
    public void oneEntryGivesItsLoaderWhichFindsTheFileOfAMediaUri() {
        UriLoader uriLoader = new UriLoader(RuntimeEnvironment.getApplication(), 0);
        registry.entries.add(new FactoryEntry(Uri.class, File.class, r -> uriLoader));
        ModelLoader loader = registry.buildLoaders(Uri.class, File.class);
        assertSame(uriLoader, loader);
        assertTrue(loader.handles(FOUND));
        load(loader, FOUND);
        load(loader, MISSING);
        assertEquals(new File("/sdcard/x.jpg"), results.get(0));
        assertTrue(results.get(1) instanceof FileNotFoundException);
        // The empty cursor for id 8 becomes a FileNotFoundException naming the URI, not a null
        // file.
        assertEquals("Failed to find file path for: " + MISSING, ((Exception) results.get(1)).getMessage());
    }

    @Test
    public void thumbnailsOnlyForSmallSizes() {
        // With 1 as the second argument the loader answers only small requests: 600 by 300 gets
        // null, while 256 by 256 gets load data.
        UriLoader thumbs = new UriLoader(RuntimeEnvironment.getApplication(), 1);
        assertNull(thumbs.buildLoadData(FOUND, 600, 300, new Options()));
        assertTrue(thumbs.buildLoadData(FOUND, 256, 256, new Options()) != null);
    }

    @Test
    public void severalEntriesAreJoinedAndTriedInOrder() {
        byte[] data = {1, 2, 3};
        // The Uri and Object model entries fit a Uri lookup and the String one does not, so more
        // than one loader matches and they are joined.
        registry.entries.add(new FactoryEntry(Uri.class, Object.class, r -> new UriLoader(RuntimeEnvironment.getApplication(), 0)));
        registry.entries.add(new FactoryEntry(Object.class, Object.class, r -> bytes(data, 0)));
        registry.entries.add(new FactoryEntry(String.class, Object.class, r -> bytes(data, 1)));
        ModelLoader loader = registry.buildLoaders(Uri.class, Object.class);
        assertTrue(loader instanceof MultiModelLoader);
        // The media row is missing, so the second loader's stream is delivered.
        load(loader, MISSING);
        assertTrue(results.get(0) instanceof InputStream);
        // Loaded directly, not through the registry, to show that kind 1 delivers a ByteBuffer
        // backed by the same bytes.
        load(bytes(data, 1), FOUND);
        assertArrayEquals(data, ((ByteBuffer) results.get(1)).array());
    }

    @Test
    public void noEntryThrowsMissingLoader() {
        // An entry for String models does not fit a Uri lookup, so no loader is found.
        registry.entries.add(new FactoryEntry(String.class, File.class, r -> bytes(new byte[0], 0)));
        try {
            registry.buildLoaders(Uri.class, File.class);
            fail();
        } catch (MissingLoaderException e) {
            assertEquals("Failed to find any ModelLoaders for model: " + Uri.class + " and data: " + File.class, e.getMessage());
        }
    }

    @Test
    public void entryInProgressIsSkippedAndAFailingFactoryLeavesNoMark() {
        List<ModelLoader> inner = new ArrayList<>();
        // The factory asks the registry for the same pair while it is itself being built. That
        // entry is then in progress and skipped, so the inner lookup gets EMPTY_LOADER instead of
        // recursing.
        registry.entries.add(new FactoryEntry(Uri.class, File.class, r -> {
            inner.add(r.buildLoaders(Uri.class, File.class));
            // Only the first build throws, which shows the in-progress mark is removed on failure.
            if (inner.size() == 1) throw new IllegalStateException("boom");
            return bytes(new byte[0], 0);
        }));
        try {
            registry.buildLoaders(Uri.class, File.class);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(registry.inProgress.isEmpty());
        }
        registry.buildLoaders(Uri.class, File.class);
        assertSame(ModelLoaderRegistry.EMPTY_LOADER, inner.get(0));
        // The second build ran the factory again, so the failed build did not leave the entry
        // marked.
        assertEquals(2, inner.size());
    }
}
