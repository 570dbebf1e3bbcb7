/*
 * Reacts to Glide load results for the theme settings screen, with kind choosing the role. Kinds 0
 * and 1 receive the downloaded wallpaper and animation files and copy them under names taken from
 * their URLs. Kind 2 follows a loaded preview by loading the animation into the same preview
 * image, and kind 3 hides the loading animation once that arrives.
 */
package app.theme.ui;

import app.utils.AppUtils;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gm.info.fingerprintanimation.ui.theme.ThemeSettingActivity;

import java.io.File;

public final class ThemeLoadListener implements RequestListener {
  public final ThemeSettingActivity activity;
  public final int kind;

  public ThemeLoadListener(ThemeSettingActivity themeSettingActivity, int i) {
    kind = i;
    activity = themeSettingActivity;
  }

  @Override
  public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
    switch (kind) {
      case 0:
        onFailed(glideException);
        break;
      case 1:
        onPrepared(glideException);
        break;
      case 2:
        onProgress(glideException);
        break;
      default:
        onStarted(glideException);
        break;
    }
    // Returning false lets Glide go on with its normal failure handling for the target.
    return false;
  }

  @Override
  public final boolean onResourceReady(Object data, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    ThemeSettingActivity themeSettingActivity = activity;
    switch (kind) {
      case 0:
        {
          File file = (File) data;
          try {
            // The counter is bumped before the copy, so it counts a finished download even when
            // copying throws.
            themeSettingActivity.counter++;
            ThemeSettingActivity.copyWallpaper(themeSettingActivity, file, AppUtils.getFileName(themeSettingActivity.wallPaper.thumbUrl));
            Log.e("Theme", "Download Complete wallpaper");
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Returning true marks the resource as handled, so Glide does not pass the file on to
          // the target.
          return true;
        }
      case 1:
        {
          File file = (File) data;
          try {
            themeSettingActivity.counter++;
            ThemeSettingActivity.copyWallpaper(themeSettingActivity, file, AppUtils.getFileName(themeSettingActivity.wallPaper.animationUrl));
            Log.e("Theme", "Download Complete animation");
          } catch (Exception e) {
            e.printStackTrace();
          }
          return true;
        }
      case 2:
              // The chained request carries a kind 3 listener, so the loading animation hides only
              // once the animation itself is ready.
              Glide.with(themeSettingActivity).load(AppUtils.resolveUrl(themeSettingActivity.wallPaper.animationUrl)).addListener(new ThemeLoadListener(themeSettingActivity, 3)).into((ImageView) themeSettingActivity.binding.previewImage);
              // Returning false lets the first image still be set on its target.
              return false;
      default:
              ((LottieAnimationView) themeSettingActivity.binding.loadingAnimation).setVisibility(View.GONE);
              return false;
    }
  }

  private void onFailed(GlideException f) {}

  private void onPrepared(GlideException f) {}

  private void onProgress(GlideException f) {}

  private void onStarted(GlideException f) {}
}
