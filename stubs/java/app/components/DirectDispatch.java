// Stand-in: Firebase components internal direct executor, for running under Robolectric.
package app.components;

import java.util.concurrent.Executor;

public final class DirectDispatch implements Executor {
    public static final DirectDispatch INSTANCE = new DirectDispatch();

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
