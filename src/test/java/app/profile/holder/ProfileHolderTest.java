/*
 * Checks ProfileHolder in three uses: a big-endian reader over an InputStream, a view binder that
 * reports the first missing child, and a fetcher that parses Lottie JSON and stores it in a
 * FileCache. Robolectric supplies the Android application, views, resources and cache directory.
 */
package app.profile.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.gm.info.fingerprintanimation.R;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileHolderTest {
    /**
     * Narrows each int to a byte, so tests can write 0xFF, and wraps the bytes in a stream-backed
     * ProfileHolder.
     */
    private static ProfileHolder reader(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new ProfileHolder(new ByteArrayInputStream(data), 0);
    }

    @Test
    public void readsBigEndianAndStopsAtTheEnd() throws Exception {
        ProfileHolder holder = reader(0x12, 0x34, 0xFF, 1, 2, 3);
        // The high byte comes first: 0x12 then 0x34 read as 0x1234.
        assertEquals(0x1234, holder.readShort());
        // Bytes are read unsigned, so 0xFF gives 255, not -1.
        assertEquals(255, holder.readByte());
        // Only three bytes remain, so asking for eight returns the count read instead of failing.
        assertEquals(3, holder.readFully(8, new byte[8]));
        // Skipping at the end skips nothing, while readByte below throws EOFException.
        assertEquals(0, holder.skip(10));
        try {
            holder.readByte();
            fail();
        } catch (EOFException expected) {
        }
        // Skipping is capped at the bytes available: 4 of the 10 requested.
        assertEquals(4, reader(1, 2, 3, 4).skip(10));
        // A negative count skips nothing.
        assertEquals(0, reader(1).skip(-3));
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(app);
        // Only the container view exists, so binding fails on the next id it needs and the message
        // ends with that id's resource name.
        FrameLayout frame = new FrameLayout(app);
        frame.setId(R.id.adContainer);
        root.addView(frame);
        try {
            ProfileHolder.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/adContainerShimmer"));
        }
    }

    @Test
    public void parsedJsonIsCachedUnderItsFinalName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileCache cache = new FileCache(0);
        // The cache needs a context before it can resolve its directory.
        cache.context = app;
        ProfileHolder fetcher = new ProfileHolder(cache, null);
        // Minimal Lottie JSON, 100 wide and 80 high, with no layers.
        String json = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":80,\"layers\":[]}";
        String url = "http://127.0.0.1/anim/done.json?v=2";

        LottieResult<LottieComposition> result = fetcher.parseComposition(app, url,
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), null, url);

        assertNotNull(result.getValue());
        assertEquals(100, result.getValue().getBounds().width());
        File temp = new File(cache.getCacheDir(), FileCache.getFileName(url, FileType.JSON, true));
        assertFalse(temp.exists());
        // After a successful parse the file under the temporary name is gone and the file under
        // the final name exists.
        assertTrue(new File(cache.getCacheDir(), FileCache.getFileName(url, FileType.JSON, false)).exists());
    }
}
