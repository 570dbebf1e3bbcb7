package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gm.info.fingerprintanimation.R;

import layouts.ShimmerViews;

/**
 * Views of the download panel on the live wallpaper screen: action text (retry), done text, close
 * image, the rectangle-ad frame, the progress bar and its text, the ad placeholder line and the
 * bottom ad container.
 */
public final class AdsLayoutViews {
    public final TextView actionText;
    public final TextView doneText;
    public final ImageView closeImage;
    public final ShimmerViews shimmerViews;
    public final ProgressBar progressBar;
    public final RelativeLayout progressLayout;
    public final TextView progressText;
    public final View adPlaceholder;
    public final RelativeLayout adContainer;

    public AdsLayoutViews(TextView actionText, TextView doneText, ImageView closeImage, ShimmerViews shimmerViews,
            ProgressBar progressBar, RelativeLayout progressLayout, TextView progressText, View adPlaceholder) {
        this.actionText = actionText;
        this.doneText = doneText;
        this.closeImage = closeImage;
        this.shimmerViews = shimmerViews;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.adPlaceholder = adPlaceholder;
        this.adContainer = ((View) progressLayout.getParent()).findViewById(R.id.bottomLayout);
    }
}
