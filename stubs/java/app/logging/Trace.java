// Stand-in: Lottie's debug/warning logger (utils.Logger) as the network fetch uses it, for running under Robolectric.
package app.logging;

import com.airbnb.lottie.utils.Logger;

public final class Trace {
    public static void begin() {
        Logger.debug("Handling network response.");
    }

    public static void warn(String message) {
        Logger.warning(message);
    }
}
