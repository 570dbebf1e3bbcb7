// Stand-in: UMP's internal form-load success listener (shows the form, dismissal to the callback), for running under Robolectric.
package ump;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public class FormLoadSuccessListener {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public FormLoadSuccessListener(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onSuccess(Object client) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
    }
}
