/*
 * Glide request listener shared by two screens, chosen by type. With type 0 the loaded Drawable
 * finishes the wallpaper detail screen: it sets imageLoaded, hides the loading animation, and then
 * either animates the background image in or reveals the bottom panel and buttons. With any other
 * type the loaded Bitmap is blurred asynchronously into the live wallpaper screen's cover image.
 * Every path returns false, so Glide still hands the resource to the request's own target.
 */
package app.wallpaper.ui;

import app.ads2.BaseAdActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.blurry.Blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;
import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;

public final class ImageLoadListener implements RequestListener {
    public final int type;
    /**
     * Cast to WallpaperDetailActivity for type 0 and to LiveWallpaperActivity otherwise, so the
     * type must match the activity passed in.
     */
    public final BaseAdActivity activity;

    public ImageLoadListener(BaseAdActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    private final void ignoreLoadError(GlideException error) {
    }

    private final void ignoreLoadFailure(GlideException error) {
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        // The switch has no cases, so every type returns false and Glide carries on with its usual
        // failure handling.
        switch (this.type) {
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) obj;
                WallpaperDetailActivity wallpaperDetailActivity = (WallpaperDetailActivity) this.activity;
                // Setting imageLoaded lets WallpaperTouchListener type 0 start toggling the
                // controls on touch.
                wallpaperDetailActivity.imageLoaded = true;
                // If the loader is still on screen, it is hidden (8 is View.GONE) and the
                // background image is animated, and the panel and buttons are not touched here.
                // Otherwise the controls are shown (0 is View.VISIBLE) and the background image is
                // removed.
                if (((LottieAnimationView) wallpaperDetailActivity.binding.loadingAnimation).isShown()) {
                    ((LottieAnimationView) wallpaperDetailActivity.binding.loadingAnimation).setVisibility(8);
                    wallpaperDetailActivity.setAlphaAnimation((ImageView) wallpaperDetailActivity.binding.backgroundImage);
                    return false;
                }
                ((LottieAnimationView) wallpaperDetailActivity.binding.loadingAnimation).setVisibility(8);
                ((ConstraintLayout) wallpaperDetailActivity.binding.bottomPanel).setVisibility(0);
                ((ImageView) wallpaperDetailActivity.binding.closeButton).setVisibility(0);
                ((ImageView) wallpaperDetailActivity.binding.toggleButton).setVisibility(0);
                ((ImageView) wallpaperDetailActivity.binding.backgroundImage).setVisibility(8);
                ((ImageView) wallpaperDetailActivity.binding.favoriteButton).setVisibility(0);
                return false;
            default:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.activity;
                Bitmap bitmap = (Bitmap) obj;
                try {
                    Context applicationContext = liveWallpaperActivity.getApplicationContext();
                    Blurry.Composer blurHelper = Blurry.with(applicationContext);
                    // A radius of 25 with async() blurs away from the caller's thread before the
                    // result goes into the cover image.
                    blurHelper.radius(25);
                    blurHelper.async();
                    blurHelper.from(bitmap).into((ImageView) liveWallpaperActivity.views.coverImage);
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                } catch (Error e2) {
                    e2.printStackTrace();
                    return false;
                }
        }
    }
}
