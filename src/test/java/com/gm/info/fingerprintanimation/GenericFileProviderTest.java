/*
 * Shares a file from the app's cache folder through the app's FileProvider authority and checks
 * the content URI built for it, the bytes read back through the ContentResolver and the MIME type
 * given for it. The provider's cached roots are cleared first so they are built from this test's
 * folders.
 */
package com.gm.info.fingerprintanimation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App files shared through the app's file provider. */
@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {
    @Test
    public void aSharedFileOpensThroughItsContentUri() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // FileProvider keeps its roots for the process; each Robolectric test has new app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so reflection is the only way to reach it; without
        // clearing it the provider keeps roots from an earlier test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File file = new File(app.getCacheDir(), "shared/wallpaper.jpg");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "wallpaper bytes".getBytes(StandardCharsets.UTF_8));

        Uri uri = FileProvider.getUriForFile(app, "com.gm.info.fingerprintanimation.provider", file);
        assertEquals("content://com.gm.info.fingerprintanimation.provider/shared/wallpaper.jpg", uri.toString());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals("wallpaper bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The type comes from the .jpg extension, giving image/jpeg.
        assertEquals("image/jpeg", app.getContentResolver().getType(uri));
    }
}
