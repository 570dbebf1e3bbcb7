// Stand-in: UMP's internal form-load failure listener (hands the error to the dismissed listener), for running under Robolectric.
package ump;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class FormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final Object target;
    public final int kind;

    public FormLoadFailureListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        ((ConsentForm.OnConsentFormDismissedListener) target).onConsentFormDismissed(error);
    }
}
