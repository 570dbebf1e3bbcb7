/*
 * Listener for banner loads that swaps the loading placeholder for the banner container and
 * handles the fallback chain. BaseAdActivity creates it with mode 0 in loadAdmobBanner and with
 * mode 1 in loadAmBanner. A mode 0 failure destroys the AdMob view and calls loadAmBanner on the
 * same container, and that installs a mode 1 listener. A mode 1 failure ends the chain by hiding
 * the whole banner area. The host activity's admobBanner and amBanner fields are read here, so the
 * matching view must have been assigned before its listener fires.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import common.Constants;

public final class BannerAdListener extends AdListener {
    /**
     * Slot that holds the banner view. It may be null, and every use here checks for that first.
     */
    public final FrameLayout container;
    // 0: AdMob banner, otherwise Ad Manager banner
    public final int mode;
    public final BaseAdActivity activity;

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
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BaseAdActivity baseAdActivity = this.activity;
        FrameLayout frameLayout = this.container;
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                // If admobBanner is null, destroy throws a NullPointerException that is caught
                // here, and removeAllViews is then skipped. loadAmBanner still clears the
                // container itself before it adds its own view, unless its ad unit ID is blank.
                try {
                    baseAdActivity.admobBanner.destroy();
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs even when cleanup failed, so the Ad Manager request always follows an
                // AdMob failure.
                baseAdActivity.loadAmBanner(frameLayout);
                return;
            default:
                int i2 = Constants.adFlag;
                try {
                    // This is the last banner source, so the cleanup below is final. It only hides
                    // views and starts no new request.
                    baseAdActivity.amBanner.destroy();
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // GONE hides the empty slot, because no further banner will be
                // loaded into it.
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
                // These two views are looked up on the activity, not on the container, so the
                // placeholder and the wrapper are hidden even when the container is null.
                baseAdActivity.findViewById(R.id.bannerLoading).setVisibility(View.GONE);
                baseAdActivity.findViewById(R.id.bannerContainer).setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                return;
            default:
                int i2 = Constants.adFlag;
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        AppCompatActivity host = this.activity;
        switch (this.mode) {
            case 0:
                int i = Constants.adFlag;
                // Both modes do the same thing: hide the loading placeholder and show the
                // container, reversing the state that loadAdmobBanner sets before it sends its
                // request.
                host.findViewById(R.id.bannerLoading).setVisibility(View.GONE);
                host.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
                return;
            default:
                int i2 = Constants.adFlag;
                host.findViewById(R.id.bannerLoading).setVisibility(View.GONE);
                host.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                // A click in either banner mode sets the same application-wide flag that
                // AdFallbackListener sets for native ads.
                FingerPrintApplication.instance.initialized = true;
                return;
            default:
                FingerPrintApplication.instance.initialized = true;
                return;
        }
    }
}
