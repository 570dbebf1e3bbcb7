package app.callback;

import app.ads.CompletionListener;

import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Hands the end of the consent flow (null, or the form's error) to the completion listener. */
public final class ConsentFlowCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final CompletionListener listener;

    public ConsentFlowCallback(CompletionListener listener) {
        this.listener = listener;
    }

    public void onComplete(Object error) {
        listener.onComplete(error == null ? Tasks.forResult(null)
                : Tasks.forException(new IllegalStateException(((FormError) error).getMessage())));
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        onComplete(formError);
    }
}
