package common;

import app.ads.ConsentCallback;

import com.gm.info.fingerprintanimation.SplashActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** After a successful consent update, the consent form is loaded and shown when one is required. */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;
    public final int kind;
    public final ConsentCallback callback;

    public ConsentUpdateListener(SplashActivity activity, int kind, ConsentCallback callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
    }
}
