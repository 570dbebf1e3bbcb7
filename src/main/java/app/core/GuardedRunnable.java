package app.core;

import android.os.StrictMode;

import app.concurrent.NamedThreadFactory;

/**
 * Runs a task on a factory's thread: network access is forbidden there when the factory says so,
 * and anything the task throws goes to the factory's error handler.
 */
public final class GuardedRunnable implements Runnable {
    public final NamedThreadFactory factory;
    public final Runnable task;
    public final int kind;

    public GuardedRunnable(NamedThreadFactory factory, Runnable task, int kind, boolean unused) {
        this.factory = factory;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (factory.preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            task.run();
        } catch (Throwable t) {
            factory.errorHandler.handle(t);
        }
    }
}
