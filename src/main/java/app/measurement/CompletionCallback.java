package app.measurement;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// One-shot receiver of a service answer.
public final class CompletionCallback {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle result;

    public final void onResult(Bundle value) {
        this.result = value;
        this.done.countDown();
    }

    // The answer, or null when none came within the time.
    public final Bundle await(long millis) {
        try {
            this.done.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this.result;
    }
}
