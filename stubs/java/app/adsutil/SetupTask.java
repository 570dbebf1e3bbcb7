// Stand-in: Google Mobile Ads SDK internal setup task, for running under Robolectric.
package app.adsutil;

import app.adsruntime.AdsRuntime;

/** Registers the request's value with the SDK state. */
public class SetupTask implements Runnable {
    public final SetupRequest request;
    public final int kind;

    public SetupTask(SetupRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsRuntime.INSTANCE.stateManager.register(request.context, request.key, request.value);
    }
}
