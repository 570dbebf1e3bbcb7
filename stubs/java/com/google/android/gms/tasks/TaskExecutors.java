// Stand-in: Google Play services Tasks (com.google.android.gms:play-services-tasks), for running under Robolectric.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Posts to the main looper. */
    public static final Executor MAIN_THREAD = runnable -> new Handler(Looper.getMainLooper()).post(runnable);

    private TaskExecutors() {}
}
