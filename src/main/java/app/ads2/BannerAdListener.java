package app.ads2;

import android.widget.FrameLayout;

import com.gm.info.fingerprintanimation.FingerPrintApplication;

import config.Constants;

import e4.b_2;
import e4.k_2;

public final class BannerAdListener extends b_2 {
    public final FrameLayout container;
    // 0: AdMob banner, otherwise Ad Manager banner
    public final int mode;
    public final BaseAdActivity activity;

    /**
     * i is the mode. The container may be null, and every use of it below checks for that first.
     */
    public BannerAdListener(BaseAdActivity baseAdActivity, FrameLayout frameLayout, int i) {
        this.mode = i;
        this.activity = baseAdActivity;
        this.container = frameLayout;
    }

    private void idle() {
    }

    private void pass() {
    }

    private void skip() {
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                return;
            default:
                return;
        }
    }

    /**
     * In mode 0 a failed AdMob banner hands the same container to loadAmBanner. In any other mode
     * nothing else is tried, so the container and both indicator views are hidden.
     */
    @Override
    public final void b(k_2 loadAdError) {
        BaseAdActivity baseAdActivity = this.activity;
        FrameLayout frameLayout = this.container;
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                // Errors from the old banner are only logged, so the fallback call below still
                // runs.
                try {
                    baseAdActivity.admobBanner.a();
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // loadAmBanner does nothing when frameLayout is null.
                baseAdActivity.loadAmBanner(frameLayout);
                return;
            default:
                int i2 = Constants.adFlag;
                try {
                    baseAdActivity.amBanner.a();
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // 8 is View.GONE. It hides the empty slot, because no further banner will be
                // loaded into it.
                if (frameLayout != null) {
                    frameLayout.setVisibility(8);
                }
                baseAdActivity.findViewById(2131361870).setVisibility(8);
                baseAdActivity.findViewById(2131361863).setVisibility(8);
                return;
        }
    }

    @Override
    public final void g() {
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                return;
            default:
                int i2 = Constants.adFlag;
                return;
        }
    }

    /**
     * Both modes set the same visibility: the first view becomes GONE (8) and the second VISIBLE
     * (0).
     */
    @Override
    public final void h() {
        k.h_2 host = this.activity;
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                host.findViewById(2131361870).setVisibility(8);
                host.findViewById(2131361863).setVisibility(0);
                return;
            default:
                int i2 = Constants.adFlag;
                host.findViewById(2131361870).setVisibility(8);
                host.findViewById(2131361863).setVisibility(0);
                return;
        }
    }

    @Override
    public final void i() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Either banner kind marks the application as initialized.
     */
    @Override
    public final void m() {
        switch (this.mode) {
            case 0:
                FingerPrintApplication.instance.initialized = true;
                return;
            default:
                FingerPrintApplication.instance.initialized = true;
                return;
        }
    }
}
