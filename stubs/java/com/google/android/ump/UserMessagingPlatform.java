// Stand-in: Google User Messaging Platform (com.google.android.ump:user-messaging-platform), for running under Robolectric.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Consent is never required here: the update succeeds and no form is shown. */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;
    private static Context appContext;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            consentInformation = new ConsentInformation(appContext);
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** Told when a consent form cannot be loaded. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
