/*
 * Handles clicks on the theme screen, with mode choosing one action. Modes 0 and 1 dismiss the
 * loading dialog, and 1 also shows the overlay; mode 2 toggles the overlay, mode 3 closes the
 * activity and mode 4 opens the preview. Any other mode fetches missing theme files with Glide,
 * stores the path of the animation file in preferences and starts the preview through the
 * application's show-ad-then-start path. The preview gets the wallpaper, the preview image's
 * position and width, and the list position.
 */
package app.theme.ui;

import app.dispatch.DispatchRunnable;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.ui.theme.PreviewActivity;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;

import java.io.File;

public final class ThemeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 4 select the actions below, and any other value selects
     * the download-and-preview action.
     */
    public final int mode;
    public final ThemeSettingActivity activity;

    public ThemeClickListener(ThemeSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        ThemeSettingActivity activity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0:
                if (activity.loadingDialog != null)
                    activity.loadingDialog.dismiss();
                return;
            case 1:
                if (activity.loadingDialog != null)
                    activity.loadingDialog.dismiss();

                ((ConstraintLayout) activity.binding.overlay).setVisibility(View.VISIBLE);
                // The static flag is set before the post, so later clicks do not post again while
                // it stays true.
                if (!FingerPrintApplication.isTrackingEnabled) {
                    FingerPrintApplication.isTrackingEnabled = true;
                    // The DispatchRunnable with code 22 runs 500 ms later on the thread that
                    // created this Handler.
                    new Handler().postDelayed(new DispatchRunnable(this, 22), 500);
                }
                return;
            case 2:
                // Only VISIBLE counts as shown, so an INVISIBLE or GONE overlay becomes VISIBLE on
                // the next click.
                if (((ConstraintLayout) activity.binding.overlay).getVisibility() == View.VISIBLE) {
                    ((ConstraintLayout) activity.binding.overlay).setVisibility(View.INVISIBLE);
                } else {
                    ((ConstraintLayout) activity.binding.overlay).setVisibility(View.VISIBLE);
                }

                return;
            case 3:
                activity.finish();
                return;
            case 4: {
                Intent intent = new Intent(activity, PreviewActivity.class);
                intent.putExtra("wallPaper", activity.wallPaper);
                activity.startActivity(intent);
                return;
            }
            default: {
                // Download the theme image and its gif in the background when they are not cached yet
                if (!new File(AppUtils.getThemeDirectory(activity), AppUtils.getFileName(activity.wallPaper.thumbUrl)).exists()) {
                    // Listener code 0 marks the thumbnail download, and code 1 below marks the
                    // animation.
                    Glide.with(activity)
                            .downloadOnly()
                            .load(AppUtils.getDownloadUrl(activity.wallPaper.thumbUrl))
                            .addListener(new ThemeLoadListener(activity, 0))
                            .submit();
                }
                if (!new File(AppUtils.getThemeDirectory(activity), AppUtils.getFileName(activity.wallPaper.animationUrl)).exists()) {

                    Glide.with(activity)
                            .downloadOnly()
                            .load(AppUtils.getDownloadUrl(activity.wallPaper.animationUrl))
                            .addListener(new ThemeLoadListener(activity, 1))
                            .submit();
                }
                // The path is built whether or not the download has finished, so the stored value
                // points to where the animation file is expected.
                File directory = new File(AppUtils.getThemeDirectory(activity), AppUtils.getFileName(activity.wallPaper.animationUrl));

                // The preferences are initialised with this activity before the value is written.
                AppPreferences.init(activity);
                AppPreferences.putString("KEY_THEME_GIF", directory.getAbsolutePath());

                Intent intent = new Intent(activity, PreviewActivity.class);
                intent.putExtra("wallPaper", activity.wallPaper);
                // The float view position is truncated to whole pixels for the extras.
                intent.putExtra("xPos", (int) ((ImageView) activity.binding.previewImage).getX());
                intent.putExtra("yPos", (int) ((ImageView) activity.binding.previewImage).getY());
                // The layout width is used because the size seek bar sets width and height to the
                // same value.
                intent.putExtra("gifSize", ((ImageView) activity.binding.previewImage).getLayoutParams().width);
                intent.putExtra("position", activity.position);

                // The intent is handed to the application object, which decides on the ad before
                // the preview starts.
                FingerPrintApplication.instance.showAdThenStart(activity, intent, true);
                return;
            }
        }
    }
}
