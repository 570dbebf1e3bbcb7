package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the download panel on the live wallpaper screen: action text (retry), done text, close
 * image, the rectangle-ad frame, the progress bar and its text, the separator line and the bottom
 * ad container.
 */
public final class AdsLayoutViews {
    public final TextView actionText;
    public final TextView textView1;
    public final ImageView actionImage;
    public final Object shimmerViews;
    public final ProgressBar loading;
    public final RelativeLayout progressLayout;
    public final TextView textView2;
    public final View separator;
    public final RelativeLayout adContainer;

    public AdsLayoutViews(TextView actionText, TextView textView1, ImageView actionImage, Object shimmerViews,
            ProgressBar loading, RelativeLayout progressLayout, TextView textView2, View separator) {
        this.actionText = actionText;
        this.textView1 = textView1;
        this.actionImage = actionImage;
        this.shimmerViews = shimmerViews;
        this.loading = loading;
        this.progressLayout = progressLayout;
        this.textView2 = textView2;
        this.separator = separator;
        this.adContainer = ((View) progressLayout.getParent()).findViewById(2131362384);
    }
}
