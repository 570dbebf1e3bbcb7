// Stand-in: Lottie's debug logger (utils.Logger) as the network fetch uses it, for running under Robolectric.
package app.logging;

import com.airbnb.lottie.utils.Logger;

public final class LottieLog {
    public static void debug() {
        Logger.debug("Handling network response.");
    }
}
