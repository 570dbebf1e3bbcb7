// Stand-in: Google Mobile Ads SDK internal runtime singletons, for running under Robolectric.
package app.adsruntime;

import app.adsclient.SdkStateManager;
import app.core.ErrorReporters;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final ErrorReporters errorReporter = new ErrorReporters();
    public final SdkStateManager stateManager = new SdkStateManager();
}
