package app.ads;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * End of the splash consent step. Kind 1 (owner SplashActivity): the form is dismissed or not
 * needed; ads start when they may be requested, and routing goes on either way. Kind 2 (owner the
 * kind 1 callback): a failed consent update, passed on to it.
 */
public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object owner;
    public final int kind;

    public ConsentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        SplashActivity splashActivity = (SplashActivity) owner;
        if (splashActivity.isFinishing()) {
            return;
        }
        if (splashActivity.consentHelper != null && splashActivity.consentHelper.consentInformation.canRequestAds()) {
            FingerPrintApplication.instance.initAds();
        }
        splashActivity.initLanguageAndRoute();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((ConsentCallback) owner).onConsentFormDismissed(formError);
    }
}
