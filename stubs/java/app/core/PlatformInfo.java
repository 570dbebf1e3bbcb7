// Stand-in: media3 Util (SDK_INT), for running under Robolectric.
package app.core;

import android.os.Build;

public final class PlatformInfo {
    public static final int version = Build.VERSION.SDK_INT;
}
