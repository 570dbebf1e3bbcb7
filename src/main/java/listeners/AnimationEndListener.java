package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.gm.info.fingerprintanimation.ui.livewallpaper.LiveWallpaperActivity;

/**
 * Kind 1 runs when the thumbnail cover has faded out over the playing video: the cover goes and
 * the controls show. Kind 0 ends a fade-in and changes nothing.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final LiveWallpaperActivity activity;
    public final int kind;

    public AnimationEndListener(LiveWallpaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (kind != 1 || activity.views == null) {
            return;
        }
        activity.views.coverImage.setVisibility(View.GONE);
        activity.views.buttonDownload.setVisibility(View.VISIBLE);
        activity.views.layoutButtons.setVisibility(View.VISIBLE);
        activity.views.buttonFavorite.setVisibility(View.VISIBLE);
        activity.views.buttonHide.setVisibility(View.VISIBLE);
        activity.views.buttonCancel.setVisibility(View.VISIBLE);
    }
}
