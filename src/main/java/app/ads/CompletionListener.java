package app.ads;

import com.gm.info.fingerprintanimation.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Completion of the in-app review request: on success the review flow is launched, on failure
 * the failure is logged.
 */
public final class CompletionListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final int kind;

    public CompletionListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        } else {
            android.util.Log.e("rating app", "not task assign " + task.getException());
        }
    }
}
