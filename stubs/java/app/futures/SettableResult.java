// Stand-in: WorkManager SettableFuture, for running under Robolectric.
package app.futures;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableResult {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean setFuture(ListenableFuture future) {
        return this.future.setFuture(future);
    }
}
