/*
 * Holds an input future and a scheduled timeout task alongside its own result. pendingToString
 * describes the input and, while the delay is still positive, the remaining timeout. Once the
 * future completes, afterDone passes cancellation on to the input, cancels the timeout task
 * without interrupting it and drops both references.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimeoutFuture extends AbstractFuture {
    public ListenableFuture inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override // AbstractFuture
    public final String pendingToString() {
        ListenableFuture input = this.inputFuture;
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        // With no input set, null is returned, so no pending detail is shown.
        if (input == null) {
            return null;
        }
        String description = "inputFuture=[" + input + "]";
        if (scheduledFuture == null) {
            return description;
        }
        long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
        // A timeout already due reports no delay. Example: with 250 ms left, the result is the
        // input description followed by ", remaining delay=[250 ms]".
        if (delay <= 0) {
            return description;
        }
        return description + ", remaining delay=[" + delay + " ms]";
    }

    @Override // AbstractFuture
    public final void afterDone() {
        // Cancelling this future cancels the input too, with the same interrupt flag.
        if (this.inputFuture != null && isCancelled()) this.inputFuture.cancel(wasInterrupted());
        Future future = this.timeoutFuture;
        if (future != null) {
            future.cancel(false);
        }
        // Both references are cleared after completion, so this future no longer holds on to
        // either of them.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }
}
