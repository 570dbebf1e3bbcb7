package app.ads;

import android.app.AlertDialog;
import android.widget.RatingBar;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.MainActivity;

/**
 * Rating bar of the custom rate dialog: a rating of 4 or more opens the store page of the app,
 * any rating closes the dialog and ends the pending prompt.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public RatingChangeListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        FingerPrintApplication.isRatingPending = false;
        if (rating >= 4) {
            new RateDialogClickListener(activity, "", false).onClick(dialog, 0);
        } else {
            dialog.dismiss();
        }
    }
}
