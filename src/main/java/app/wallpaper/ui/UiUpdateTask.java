/*
 * Runs on the UI thread after WallpaperSetThread finishes, reading the activity and the bitmap
 * from that thread object. Each branch that updates the screen first hides the detail screen's
 * loading animation. The success branch then shows the applied toast and, depending on a stored
 * preference, either posts WallpaperDetailTask type 1 or tells the application that a wallpaper
 * was applied.
 */
package app.wallpaper.ui;

import android.provider.MediaStore;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import app.prefs.AppPreferences;

/**
 * UI-thread follow-up for WallpaperSetThread. Type 0 hands the bitmap to another app through a
 * chooser; type 2 reports that setting it failed; any other type reports that it was applied.
 */
public final class UiUpdateTask implements Runnable {
    public final int type;
    public final WallpaperSetThread thread;

    public UiUpdateTask(WallpaperSetThread wallpaperSetThread, int i) {
        this.type = i;
        this.thread = wallpaperSetThread;
    }

    public final void run() {
        int type = this.type;
        WallpaperSetThread wallpaperSetThread = this.thread;
        switch (type) {
            case 0:
                WallpaperDetailActivity wallpaperDetailActivity = wallpaperSetThread.activity;
                Bitmap bitmap = wallpaperSetThread.bitmap;
                ((LottieAnimationView) wallpaperDetailActivity.binding.loadingAnimation).setVisibility(View.INVISIBLE);
                try {
                    // The file name is fixed, so each share overwrites the previous image, and
                    // mkdirs creates the shared folder on first use.
                    File file = new File(wallpaperDetailActivity.getCacheDir(), "shared/wallpaper.jpg");
                    file.getParentFile().mkdirs();
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // JPEG at quality 100 keeps the most detail the format allows, and the stream
                    // is closed before the Uri is built so the receiving app reads a complete
                    // file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                    // The bitmap is saved to the app's cache and handed over through the app's
                    // file provider. Any exception while saving or launching shows the failure
                    // toast instead.
                    Uri uri = FileProvider.getUriForFile(wallpaperDetailActivity, wallpaperDetailActivity.getPackageName() + ".provider", file);
                    // ATTACH_DATA offers the image to apps that can attach it somewhere, such as a
                    // contact photo or a wallpaper. The extra repeats the MIME type for receivers
                    // that read it from there.
                    Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setDataAndType(uri, "image/*");
                    // The receiving app gets read access to the Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("mimeType", "image/*");
                    wallpaperDetailActivity.startActivity(Intent.createChooser(intent, wallpaperDetailActivity.getString(R.string.set_as)));
                    return;
                } catch (Exception e) {
                    Toast.makeText(wallpaperDetailActivity, "Failed, try different option", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                ((LottieAnimationView) wallpaperSetThread.activity.binding.loadingAnimation).setVisibility(View.INVISIBLE);
                Toast.makeText(wallpaperSetThread.activity, "Failed, try different option", Toast.LENGTH_SHORT).show();
                return;
            default:
                // Nothing is shown once the activity is finishing, so no toast or ad appears for a
                // screen that is closing.
                if (!wallpaperSetThread.activity.isFinishing()) {
                    ((LottieAnimationView) wallpaperSetThread.activity.binding.loadingAnimation).setVisibility(View.INVISIBLE);
                    Toast.makeText(wallpaperSetThread.activity, wallpaperSetThread.activity.getString(R.string.wallpaper_applied), Toast.LENGTH_SHORT).show();
                    // When the preference equals "1", WallpaperDetailTask type 1 is posted with no
                    // delay, so it runs after this task returns, on the creating thread's looper,
                    // here the UI thread. onWallpaperApplied is called only when the preference is
                    // not "1".
                    if (AppPreferences.getString("is_ad_download").equals("1")) {
                        WallpaperDetailActivity wallpaperDetailActivity2 = wallpaperSetThread.activity;
                        new Handler().postDelayed(new WallpaperDetailTask(wallpaperDetailActivity2, 1), 0);
                        return;
                    }
                    FingerPrintApplication.instance.onWallpaperApplied();
                    return;
                }
                return;
        }
    }
}
