/*
 * Turns the Drawable that Glide delivers into a Bitmap and starts a WallpaperSetThread for the
 * task's activity with it. A BitmapDrawable gives its bitmap directly; any other drawable is
 * painted onto a new ARGB_8888 bitmap of its intrinsic size.
 */
package app.wallpaper.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the full-size image for the chosen wallpaper and hands it, as a Bitmap, to
 * WallpaperSetThread. A failed load only hides the loader.
 */
public final class WallpaperImageTarget extends CustomTarget<Drawable> {
    public final WallpaperDetailTask task;

    public WallpaperImageTarget(WallpaperDetailTask task) {
        this.task = task;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Bitmap bitmap;
        if (resource instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) resource).getBitmap();
        } else {
            // A drawable with no intrinsic size reports -1, so each side is clamped to at least 1:
            // a -1 by -1 drawable becomes a 1 x 1 bitmap.
            bitmap = Bitmap.createBitmap(Math.max(1, resource.getIntrinsicWidth()), Math.max(1, resource.getIntrinsicHeight()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            resource.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            resource.draw(canvas);
        }
        new WallpaperSetThread(task.activity, WallpaperManager.getInstance(task.activity), bitmap).start();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        ((LottieAnimationView) task.activity.binding.loadingAnimation).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
