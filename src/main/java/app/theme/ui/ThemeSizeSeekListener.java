/*
 * Resizes or moves the theme preview image from a seek bar, depending on mode. Mode 0 sets the
 * width and height to the progress value. Any other mode places the top edge at the progress value
 * plus the screen height divided by 2.5; on a 2000 px screen, progress 100 gives y = 900. The
 * touch start and stop callbacks do nothing.
 */
package app.theme.ui;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.utils.AppUtils;

import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;

public final class ThemeSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 selects resizing; any other value selects vertical positioning.
     */
    public final int mode;
    public final ThemeSettingActivity activity;

    public ThemeSizeSeekListener(ThemeSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ThemeSettingActivity activity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0:
                ViewGroup.LayoutParams layoutParams = ((ImageView) activity.binding.previewImage)
                        .getLayoutParams();
                // The image is kept square, with the progress value used as the pixel size on both
                // sides.
                layoutParams.width = progress;
                layoutParams.height = progress;
                ((ImageView) activity.binding.previewImage)
                        .setLayoutParams(layoutParams);
                ViewParent parent = ((ImageView) activity.binding.previewImage).getParent();
                if (parent != null) {
                    // The parent is asked to lay out again so that the new size takes effect; a
                    // detached image with no parent is skipped.
                    parent.requestLayout();

                }
                return;
            default:
                ((ImageView) activity.binding.previewImage)
                        .setY(progress + (AppUtils.getScreenHeight(activity) / 2.5f));
                Log.d("size11", String.valueOf(((ImageView) activity.binding.previewImage).getX()));
                Log.d("size11", String.valueOf(((ImageView) activity.binding.previewImage).getY()));

        }
    }

    /**
     * No mode reacts to a touch starting.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return;
            default:
        }
    }

    /**
     * No mode reacts to a touch ending; all changes are applied while the bar moves.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return;
            default:

        }
    }
}
