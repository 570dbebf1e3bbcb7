/*
 * Runs DispatchRunnable in three modes chosen by the constructor's number: 6 runs a file copy
 * task, 26 delivers a consent-form timeout to a pending listener, and 14 drains a reference queue
 * until interrupted.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.files.FileTask;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fileTaskCopiesAndAMissingSourceFails() throws Exception {
        File source = folder.newFile("theme.gif");
        Files.write(source.toPath(), "GIF89a".getBytes(StandardCharsets.US_ASCII));
        File copy = new File(folder.getRoot(), "copy.gif");
        // run finishes the copy before it returns, so the target can be read straight afterwards.
        new DispatchRunnable(new FileTask(source, copy), 6).run();
        assertEquals("GIF89a", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.US_ASCII));

        try {
            // A missing source surfaces as an unchecked exception whose cause is the
            // FileNotFoundException.
            new DispatchRunnable(new FileTask(new File(folder.getRoot(), "gone.gif"), copy), 6).run();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof FileNotFoundException);
        }
    }

    @Test
    public void consentFormTimeoutReachesThePendingCallbackOnce() {
        List<FormError> errors = new ArrayList<>();
        UserMessagingPlatform.OnConsentFormLoadFailureListener listener = errors::add;
        // The listener sits in a shared reference, so run can take it out and leave the reference
        // empty.
        AtomicReference<Object> pending = new AtomicReference<>(listener);
        new DispatchRunnable(pending, 26).run();
        // The second run finds the reference empty and reports nothing, so the listener hears
        // exactly one error.
        new DispatchRunnable(pending, 26).run();
        assertEquals(1, errors.size());
        assertEquals(4, errors.get(0).getErrorCode());
        assertEquals("Web view timed out.", errors.get(0).getMessage());
        assertNull(pending.get());
    }

    @Test
    public void referenceDrainEndsWhenInterrupted() throws Exception {
        // Draining blocks on a queue that never receives a reference here; only the interrupt can
        // end it.
        Thread drain = new Thread(new DispatchRunnable(new ReferenceQueue<Object>(), 14));
        drain.start();
        drain.interrupt();
        // Waits up to two seconds, so a drain that ignored the interrupt fails the test instead of
        // hanging it.
        drain.join(2000);
        assertFalse(drain.isAlive());
    }
}
