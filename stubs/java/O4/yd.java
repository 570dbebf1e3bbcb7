// Stand-in: Google Mobile Ads SDK executors (O4.yd), for running under Robolectric.
package O4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class yd {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
