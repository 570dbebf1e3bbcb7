/*
 * Drives the download panel of LiveWallpaperActivity through views.adsViews: onStart resets it,
 * onDownloading updates it, and the two end callbacks first check that the activity is still
 * running and its views are set. On success the ".part" file is renamed to localPath, downloaded
 * is set and playVideo runs, in that order.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import ads.AdsLayoutViews;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;
import com.ixuea.android.downloader.callback.DownloadListener;
import downloader.DownloadException;

import java.io.File;

/**
 * Progress of the video download on the live wallpaper screen (kind 8): the panel's bar and
 * percent text follow the bytes; success plays the file; failure offers the retry text.
 */
public final class DownloadCallback implements DownloadListener {
    public final LiveWallpaperActivity activity;
    public final int kind;

    public DownloadCallback(LiveWallpaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private AdsLayoutViews panel() {
        return activity.views.adsViews;
    }

    @Override
    public void onStart() {
        panel().progressBar.setProgress(0);
        panel().progressText.setText("0%");
    }

    @Override
    public void onWaited() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onDownloading(long progress, long size) {
        // A size of zero or less gives 0 rather than dividing by zero; 512 of 2048 bytes gives 512
        // * 100 / 2048 = 25.
        int percent = size > 0 ? (int) (progress * 100 / size) : 0;
        panel().progressBar.setProgress(percent);
        panel().progressText.setText(percent + "%");
    }

    @Override
    public void onRemoved() {
    }

    @Override
    public void onDownloadSuccess() {
        if (activity.isFinishing() || activity.views == null) {
            return;
        }
        panel().progressBar.setProgress(100);
        panel().progressText.setText("100%");
        // The download is written under localPath plus ".part" and takes its final name only after
        // success.
        new File(activity.localPath + ".part").renameTo(new File(activity.localPath));
        activity.downloaded = true;
        activity.playVideo();
    }

    @Override
    public void onDownloadFailed(DownloadException e) {
        if (activity.isFinishing() || activity.views == null) {
            return;
        }
        Toast.makeText(activity, R.string.video_download_failed, Toast.LENGTH_SHORT).show();
        // The action text is shown so the user can start the download again.
        panel().actionText.setVisibility(View.VISIBLE);
    }
}
