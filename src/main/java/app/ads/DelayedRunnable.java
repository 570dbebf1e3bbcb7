package app.ads;

import com.gm.info.fingerprintanimation.SplashActivity;

/** The splash's wait for its interstitial ran out (posted for 8 s by scheduleTimeout). */
public final class DelayedRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public DelayedRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.onTimeout();
    }
}
