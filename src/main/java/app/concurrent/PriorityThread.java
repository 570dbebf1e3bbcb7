/*
 * Thread whose behavior depends on the constructor used. The runnable constructor sets mode 0,
 * which lowers the thread's priority and then runs the runnable. The group-and-name constructor
 * sets mode 1, which parks the thread until it is interrupted.
 */
package app.concurrent;

import android.os.Process;

public final class PriorityThread extends Thread {

    public PriorityThread(Runnable runnable) {
        super(runnable);
        mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The one-argument setThreadPriority applies to the calling thread, which is this
                // thread because run executes on it.
                Process.setThreadPriority(9);
                super.run();
                return;
            default:
                // Idle at the lowest priority until interrupted
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        // The loop sends any notify or spurious wakeup back to waiting, so only an
                        // interrupt ends the thread. wait needs this object's monitor, which the
                        // synchronized block holds.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
        }
    }

    public PriorityThread(ThreadGroup group, String name) {
        super(group, name);
        mode = 1;
    }

    public final int mode;

}
