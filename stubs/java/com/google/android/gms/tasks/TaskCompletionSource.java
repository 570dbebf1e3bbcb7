// Stand-in: Google Play services Tasks (com.google.android.gms:play-services-tasks), for running under Robolectric.
package com.google.android.gms.tasks;

/** Completes a Task from the producer's side. */
public class TaskCompletionSource<TResult> {
    final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.finish(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.finish(result, null);
    }

    public void setException(Exception e) {
        if (!task.finish(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e);
    }
}
