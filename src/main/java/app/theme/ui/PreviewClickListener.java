/*
 * Handles the preview screen's buttons, picked by kind: kind 0 closes the activity and any other
 * kind applies the previewed theme. Applying logs an analytics event, saves the chosen position
 * and size, then branches on whether this app's live wallpaper service is already the active one.
 * If it is not, the theme files are saved and follow-up work runs on the UI thread; if it is, a
 * confirmation dialog is shown instead.
 */
package app.theme.ui;

import app.ads.DialogShowListener;
import app.ads.DismissClickListener;
import app.dispatch.DispatchRunnable;
import app.prefs.AppPreferences;
import app.preview.WallpaperApplyListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.services.FingerPrintService;
import com.gm.info.fingerprintanimation.ui.theme.PreviewActivity;

public final class PreviewClickListener implements View.OnClickListener {
  public final PreviewActivity activity;
  public final int kind;

  public PreviewClickListener(PreviewActivity previewActivity, int i) {
    kind = i;
    activity = previewActivity;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        activity.finish();
        break;
      default:
          PreviewActivity previewActivity = activity;
          try {
            Bundle bundle = new Bundle();
            bundle.putString("set", "yes");
            // A failure to log is printed and ignored, so it never stops the theme from being
            // applied.
            FingerPrintApplication.instance.getAnalytics().logEvent("PreviewActivity", bundle);
          } catch (Exception e) {
            e.printStackTrace();
          }
          boolean isFromGallery =
              AppPreferences.sharedPreferences.getBoolean("SELECTED_IMAGE_FROM_GALLERY_STATUS", false);
          AppPreferences.sharedPreferences.getBoolean("SELECTED_IMAGE_FROM_GALLERY_STATUS_FINAL", isFromGallery);
          WallpaperManager wallpaperManager = WallpaperManager.getInstance(previewActivity);
          // getWallpaperInfo is null when the current wallpaper is not a live one, which counts as
          // inactive; both ComponentNames take this app's package, so only the service class name
          // is compared.
          WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
          // Is this app's live wallpaper service the active one?
          boolean isServiceActive =
              wallpaperInfo != null
                  && new ComponentName(previewActivity, wallpaperInfo.getServiceInfo().name).equals(new ComponentName(previewActivity, FingerPrintService.class));
          // Both branches first save xPos, yPos and gifSize under the same keys.
          if (!isServiceActive) {
            AppPreferences.save(previewActivity.xPos, "new x");
            AppPreferences.save(previewActivity.yPos, "new y");
            AppPreferences.save(previewActivity.gifSize, "gif size");
            FingerPrintApplication.isRatingPending = true;
            ProgressBar progressBar = (ProgressBar) previewActivity.binding.progressBar;
            // Makes the progress bar visible while the theme files are saved.
            progressBar.setVisibility(0);
            previewActivity.saveThemeFiles();
            // onClick already runs on the UI thread, so runOnUiThread executes this runnable at
            // once, after saveThemeFiles returns.
            previewActivity.runOnUiThread(new DispatchRunnable(previewActivity, 21));
          } else {
            AppPreferences.save(previewActivity.xPos, "new x");
            AppPreferences.save(previewActivity.yPos, "new y");
            AppPreferences.save(previewActivity.gifSize, "gif size");
            // The positive button hands off to WallpaperApplyListener and the negative one to
            // DismissClickListener; the show listener is given the dialog itself.
            AlertDialog.Builder builder = new AlertDialog.Builder(previewActivity, R.style.MyDialogTheme);
            Dialog dialog =
                builder
                    .setTitle(previewActivity.getString(R.string.finger_print_theme_command_set_title))
                    .setMessage(R.string.finger_print_theme_command_set_text)
                    .setPositiveButton(R.string.finger_print_theme_command_set_ok, new WallpaperApplyListener(previewActivity, 2))
                    .setNegativeButton(R.string.finger_print_theme_command_negative_set, new DismissClickListener(3))
                    .create();
            dialog.setOnShowListener(new DialogShowListener(previewActivity, dialog, 3));
            dialog.show();
          }
    }
  }
}
