package app.wallpaper.ui;

import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;

import com.airbnb.lottie.LottieAnimationView;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;

import app.prefs.AppPreferences;

/**
 * "Set" in the set-wallpaper sheet: the checked option (0 home, 1 lock, 2 both, 3 set as...) becomes
 * the activity's currentIndex and the saved choice, the sheet closes, the loader shows and the full
 * image is fetched for WallpaperSetThread.
 */
public final class SetWallpaperClickListener implements View.OnClickListener {
    public final WallpaperDetailActivity activity;
    public final RadioButton[] options;

    public SetWallpaperClickListener(WallpaperDetailActivity activity, RadioButton home, RadioButton lock, RadioButton both,
            RadioButton setAs) {
        this.activity = activity;
        this.options = new RadioButton[]{home, lock, both, setAs};
    }

    @Override
    public final void onClick(View view) {
        int index = 0;
        for (int i = 0; i < options.length; i++) {
            if (options[i].isChecked()) {
                index = i;
            }
        }
        activity.currentIndex = index;
        AppPreferences.save(index, "selected_option");
        if (activity.optionsDialog != null) {
            activity.optionsDialog.dismiss();
        }
        ((LottieAnimationView) activity.binding.loadingAnimation).setVisibility(View.VISIBLE);
        new Handler().post(new WallpaperDetailTask(activity, 0));
    }
}
