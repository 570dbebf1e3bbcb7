/*
 * Reacts to the end of an animation on the wallpaper detail screen. With type 0 it sets the bottom
 * panel and the close, toggle, favorite and share controls to full transparency, makes them
 * visible and starts a fade-in on each through the activity's setAnimeFadeINButton. With any other
 * type it only makes the close button visible. The activity's binding and its button_share view
 * are read when the animation ends, not when the listener is built.
 */
package app.wallpaper.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;

public final class FadeInAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in onAnimationEnd: 0 fades in all the controls, and any other value shows
     * only the close button.
     */
    public final int type;
    public final WallpaperDetailActivity activity;

    public FadeInAnimatorListener(WallpaperDetailActivity wallpaperDetailActivity, int i) {
        this.type = i;
        this.activity = wallpaperDetailActivity;
    }

    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        WallpaperDetailActivity wallpaperDetailActivity = this.activity;
        switch (type) {
            case 0:
                super.onAnimationEnd(animator);
                // Alpha is zeroed before each control is made visible (0 is View.VISIBLE), so none
                // of them appears at full opacity before setAnimeFadeINButton runs on it.
                try {
                    ((ConstraintLayout) wallpaperDetailActivity.binding.bottomPanel).setAlpha(0.0f);
                    ((ImageView) wallpaperDetailActivity.binding.closeButton).setAlpha(0.0f);
                    ((ImageView) wallpaperDetailActivity.binding.toggleButton).setAlpha(0.0f);
                    ((ImageView) wallpaperDetailActivity.binding.favoriteButton).setAlpha(0.0f);
                    wallpaperDetailActivity.findViewById(R.id.button_share).setAlpha(0.0f);
                    ((ConstraintLayout) wallpaperDetailActivity.binding.bottomPanel).setVisibility(0);
                    ((ImageView) wallpaperDetailActivity.binding.favoriteButton).setVisibility(0);
                    ((ImageView) wallpaperDetailActivity.binding.closeButton).setVisibility(0);
                    ((ImageView) wallpaperDetailActivity.binding.toggleButton).setVisibility(0);
                    wallpaperDetailActivity.findViewById(R.id.button_share).setVisibility(0);
                    wallpaperDetailActivity.setAnimeFadeINButton((ConstraintLayout) wallpaperDetailActivity.binding.bottomPanel);
                    wallpaperDetailActivity.setAnimeFadeINButton((ImageView) wallpaperDetailActivity.binding.closeButton);
                    wallpaperDetailActivity.setAnimeFadeINButton((ImageView) wallpaperDetailActivity.binding.toggleButton);
                    wallpaperDetailActivity.setAnimeFadeINButton((ImageView) wallpaperDetailActivity.binding.favoriteButton);
                    wallpaperDetailActivity.setAnimeFadeINButton(wallpaperDetailActivity.findViewById(R.id.button_share));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                super.onAnimationEnd(animator);
                ((ImageView) wallpaperDetailActivity.binding.closeButton).setVisibility(0);
                return;
        }
    }
}
