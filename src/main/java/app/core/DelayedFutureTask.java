package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.concurrent.ListenableResult;

public final class DelayedFutureTask extends FutureBase {
    public ListenableResult inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override // app.core.FutureBase
    public final String pendingToString() {
        // Returns null while there is no input future. The remaining delay is shown only while it
        // is still positive.
        ListenableResult input = this.inputFuture;
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (input == null) {
            return null;
        }
        String str = "inputFuture=[" + input + "]";
        if (scheduledFuture == null) {
            return str;
        }
        long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
        if (delay <= 0) {
            return str;
        }
        return str + ", remaining delay=[" + delay + " ms]";
    }

    @Override // app.core.FutureBase
    public final void clearAndCancel() {
        propagateCancellation(this.inputFuture);
        Future future = this.timeoutFuture;
        if (future != null) {
            // The timeout is canceled without interrupting a running task.
            future.cancel(false);
        }
        // References are dropped so this future no longer holds either one.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }
}
