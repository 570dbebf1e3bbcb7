// Stand-in: Google Play services Tasks (com.google.android.gms:play-services-tasks), for running under Robolectric.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Runs the callable on a background thread. */
    public static <T> Task<T> call(Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        // The real Tasks.call(Callable) runs the callable on the main thread, but this stub runs
        // it on a cached thread pool, so the task can complete on another thread.
        BACKGROUND.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Completes when every task has; fails with the first failure. */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks == null || tasks.isEmpty()) {
            source.setResult(null);
            return source.getTask();
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(Runnable::run, t -> {
                if (left.decrementAndGet() == 0) {
                    for (Task<?> each : tasks) {
                        if (each.getException() != null) {
                            source.trySetException(each.getException());
                            return;
                        }
                    }
                    source.trySetResult(null);
                }
            });
        }
        return source.getTask();
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(tasks == null ? null : Arrays.asList(tasks));
    }
}
