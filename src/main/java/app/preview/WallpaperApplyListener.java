package app.preview;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import app.dispatch.DispatchRunnable;

import com.gm.info.fingerprintanimation.ui.theme.PreviewActivity;

/**
 * Positive button of the "apply over the active theme" dialog: the fingerprint service is already
 * the live wallpaper, so the theme files are saved for its engine to pick up, then the applied
 * toast shows.
 */
public final class WallpaperApplyListener implements DialogInterface.OnClickListener {
    public final PreviewActivity activity;
    public final int kind;

    public WallpaperApplyListener(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.VISIBLE);
        activity.saveThemeFiles();
        new Handler().postDelayed(new DispatchRunnable(this, 20), 500);
    }
}
