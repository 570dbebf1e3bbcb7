/*
 * Advances the theme screen's loading dialog: step 0 sets progress to 30, and any other step
 * completes it by filling the bar, hiding the progress layout, showing the title and preview
 * image, and relabelling the done text to continue.
 */
package app.theme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;

public final class ThemeProgressRunnable implements Runnable {


    public final ThemeSettingActivity activity;
    /**
     * Chosen at construction; only 0 is treated specially.
     */
    public final int step;


    public ThemeProgressRunnable(ThemeSettingActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }


    @Override
    public final void run() {
        ThemeSettingActivity activity = this.activity;
        int step = this.step;
        switch (step) {
            case 0:
                activity.updateProgress(30);
                return;
            default:
                // If a dialog view is missing or the dialog is null, the exception is printed and
                // the remaining steps are skipped.
                try {
                    activity.progressBar.setProgress(100);
                    activity.loadingDialog.findViewById(R.id.progressLayout).setVisibility(View.GONE);
                    activity.dialogTitle.setVisibility(View.VISIBLE);
                    ((ImageView) activity.binding.previewImage).setVisibility(View.VISIBLE);
                    ((TextView)activity.loadingDialog.findViewById(R.id.doneText))
                            .setText(R.string.dialog_continue);

                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }
}
