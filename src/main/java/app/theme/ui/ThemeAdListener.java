/*
 * Reacts to ad events in one listener class, with the kind field choosing what each callback does
 * and how target and extra are cast. For the two theme-screen kinds, target is the
 * ThemeSettingActivity and extra is the ad view. A failed first banner is torn down and the
 * activity is asked to load the ad manager banner instead. A load under either kind hides the
 * shimmer, shows the container and moves progress to 70. Kind 2 relays events to a listener's
 * adapterListener on the main thread, and the remaining kinds hand a description of the load error
 * to an AdFailureReporter.
 */
package app.theme.ui;

import app.core.AdFailureReporter;
import app.core.AdLogger;
import app.core.NativeListenerAdapter;

import android.os.RemoteException;
import android.view.View;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.common.internal.Preconditions;

// kind 0: banner ad of the theme screen, 1: ad manager banner of the theme screen,
// 2: forwards events to a mediation native listener, other: reports load failures
public final class ThemeAdListener extends AdListener {
    /**
     * Chooses the branch taken in every callback; a callback with no case for this kind returns
     * without doing anything.
     */
    public final int kind;
    /**
     * Object that events are routed to: the activity for kinds 0 and 1, a NativeListenerAdapter
     * for kind 2, and an AdFailureReporter for any other kind.
     */
    public final Object target;
    /**
     * Ad view to destroy for kinds 0 and 1, a String passed to reportFailure for the default kind,
     * and the adapter when the two-argument constructor is used.
     */
    public final Object extra;

    public ThemeAdListener(Object target, int kind, Object extra) {
        super();
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind 2, storing the native listener as target and the adapter as extra.
     */
    public ThemeAdListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener nativeListener) {
        super();
        this.kind = 2;
        this.target = nativeListener;
        this.extra = abstractAdViewAdapter;
    }

    /**
     * Only kind 2 forwards the close; every other kind ignores it.
     */
    @Override
    public void onAdClosed() {
        switch (kind) {
            case 2:
                NativeListenerAdapter listener = (NativeListenerAdapter) target;
                // Fails fast if called off the main UI thread, before anything is logged or
                // forwarded.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                try {
                    listener.adapterListener.onAdClosed();
                } catch (RemoteException e2) {
                    // A RemoteException is logged and not rethrown, so the callback always returns
                    // normally.
                    AdLogger.warn("#007 Could not call remote method.", e2);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Object adView = extra;
        Object owner = target;
        switch (kind) {
            case 0:
                ThemeSettingActivity activity = (ThemeSettingActivity) owner;
                // Each cleanup step has its own try, so a failing destroy still lets the container
                // be cleared and the fallback banner be requested.
                try {
                    ((AdView) adView).destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    activity.adContainer.removeAllViews();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // Starts the second banner attempt after the first one failed.
                activity.loadAdManagerBanner();
                return;
            case 1:
                ThemeSettingActivity host = (ThemeSettingActivity) owner;
                // Nothing is touched once the activity is finishing, since its views are being
                // torn down.
                if (!host.isFinishing()) {
                    try {
                        ((AdManagerAdView) adView).destroy();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }

                    try {
                        host.adPlaceholder.setVisibility(View.INVISIBLE);
                        host.adContainer.removeAllViews();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }

                    // Even without an ad, progress still moves to 70 with the ad area hidden, so
                    // the loading sequence carries on.
                    try {
                        host.shimmerLayout.setVisibility(View.GONE);
                        host.adContainer.setVisibility(View.GONE);
                        host.updateProgress(70);
                        // Nested try, so a missing placeholder text view does not hide the failure
                        // of the steps above it.
                        try {
                            host.loadingDialog.findViewById(R.id.adPlaceholderText).setVisibility(View.GONE);
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }

                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }

                }
                return;
            case 2:
                ((NativeListenerAdapter) owner).onAdFailedToLoad(adError);
                return;
            default:
                // Any kind other than 0, 1 and 2 turns the error into a description and reports it
                // together with extra as a String.
                String description = AdFailureReporter.describeError(adError);
                ((AdFailureReporter) owner).reportFailure(description, (String) adView);
                return;
        }
    }

    /**
     * For kind 2 with no customTemplateAd, the impression is forwarded only if a mapper exists and
     * it overrides impression recording. For example, a mapper returning false only logs a debug
     * line. When a customTemplateAd is present, the checks are skipped.
     */
    @Override
    public void onAdImpression() {
        switch (kind) {
            case 2:
                NativeListenerAdapter listener = (NativeListenerAdapter) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = listener.adMapper;
                if (listener.customTemplateAd == null) {
                    if (mapper == null) {
                        AdLogger.warn("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.getOverrideImpressionRecording()) {
                        AdLogger.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdLogger.debug("Adapter called onAdImpression.");
                try {
                    listener.adapterListener.onAdImpression();
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kinds 0 and 1 react the same way: hide the shimmer, show the filled container and set
     * progress 70, unless the activity is finishing.
     */
    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0:
                ThemeSettingActivity activity = (ThemeSettingActivity) target;
                if (!activity.isFinishing()) {

                    activity.shimmerLayout.setVisibility(View.GONE);
                    activity.adContainer.setVisibility(View.VISIBLE);
                    activity.updateProgress(70);
                }
                return;
            case 1:
                ThemeSettingActivity host = (ThemeSettingActivity) target;
                if (!host.isFinishing()) {

                    host.shimmerLayout.setVisibility(View.GONE);
                    host.adContainer.setVisibility(View.VISIBLE);
                    host.updateProgress(70);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only kind 2 forwards the open event, with the same main-thread check and RemoteException
     * handling as the close.
     */
    @Override
    public void onAdOpened() {
        switch (kind) {
            case 2:
                NativeListenerAdapter listener = (NativeListenerAdapter) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    listener.adapterListener.onAdOpened();
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the same gate as onAdImpression, but checks the mapper's click-handling override. With
     * no customTemplateAd and a null mapper, it warns and drops the click.
     */
    @Override
    public void onAdClicked() {
        switch (kind) {
            case 2:
                NativeListenerAdapter listener = (NativeListenerAdapter) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = listener.adMapper;
                if (listener.customTemplateAd == null) {
                    if (mapper == null) {
                        AdLogger.warn("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.getOverrideClickHandling()) {
                        AdLogger.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLogger.debug("Adapter called onAdClicked.");
                try {
                    listener.adapterListener.onAdClicked();
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                }
                return;
            default:
                return;
        }
    }
}
