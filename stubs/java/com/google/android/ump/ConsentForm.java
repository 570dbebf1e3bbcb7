// Stand-in: Google User Messaging Platform (com.google.android.ump:user-messaging-platform), for running under Robolectric.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
