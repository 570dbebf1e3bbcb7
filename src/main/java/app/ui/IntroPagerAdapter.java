/*
 * Builds the intro pages for a ViewPager. Each page is inflated from item_intro_page and takes its
 * description from titleResIds and its picture from imageResIds at the same position. Glide loads
 * the picture either as an animated GIF into gif_image or as a plain drawable into static_image,
 * and the other container is hidden. The activity and both arrays are set from outside and must be
 * assigned before the pager asks for pages; titleResIds needs at least as many entries as
 * imageResIds.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.notifications.IntroAppActivity;

public final class IntroPagerAdapter extends PagerAdapter {
    public int[] imageResIds;
    public IntroAppActivity activity;
    public int[] titleResIds;

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object page) {
        // The page object is the inflated root returned by instantiateItem, so the layout's root
        // must be a RelativeLayout for this cast to work.
        viewPager.removeView((RelativeLayout) page);
    }

    @Override
    public final int getCount() {
        return imageResIds.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        IntroAppActivity introAppActivity = activity;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater layoutInflater = (LayoutInflater) introAppActivity.getSystemService("layout_inflater");

        int i = R.layout.item_intro_page;
        // Inflated without attaching; the page is added to the container once its images are set
        // up.
        View inflated = layoutInflater.inflate(i, container, false);
        ((TextView) inflated.findViewById(R.id.description)).setText(titleResIds[position]);

        int[] imageIds = imageResIds;
        // Positions 0, 1, 3 and 5 show GIFs; every other position, such as 2 or 4, takes the
        // static branch.
        if (position == 0 || position == 1 || position == 3 || position == 5) {
            ImageView imageView = (ImageView) inflated.findViewById(R.id.gif_image);
            inflated.findViewById(R.id.rl_gif).setVisibility(View.VISIBLE);
            inflated.findViewById(R.id.static_image).setVisibility(View.GONE);

            if (position == 0) {
                // Page 0 gets its own GIF size, while the other GIF pages share one size. The
                // sizes are set on the existing layout params before the view is added, so the
                // first layout pass uses them.
                imageView.getLayoutParams().height = (int) introAppActivity.getResources().getDimension(R.dimen.intro_gif_first_height);
                imageView.getLayoutParams().width = (int) introAppActivity.getResources().getDimension(R.dimen.intro_gif_first_width);
            } else {
                imageView.getLayoutParams().height = (int) introAppActivity.getResources().getDimension(R.dimen.intro_gif_height);
                imageView.getLayoutParams().width = (int) introAppActivity.getResources().getDimension(R.dimen.intro_gif_width);
            }

            Glide.with(introAppActivity).asGif().load(Integer.valueOf(imageIds[position])).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions()).into(imageView);
        } else {
            ImageView imageView = (ImageView) inflated.findViewById(R.id.static_image);
            imageView.setVisibility(View.VISIBLE);
            inflated.findViewById(R.id.rl_gif).setVisibility(View.GONE);

            if (position == 3) {
                imageView.getLayoutParams().height = (int) introAppActivity.getResources().getDimension(R.dimen.intro_gif_first_height);
                imageView.getLayoutParams().width = (int) introAppActivity.getResources().getDimension(R.dimen.intro_gif_first_width);
            } else {
                imageView.getLayoutParams().height = (int) introAppActivity.getResources().getDimension(R.dimen.intro_image_height);
                imageView.getLayoutParams().width = (int) introAppActivity.getResources().getDimension(R.dimen.intro_image_width);
            }

            RequestManager loader = Glide.with(introAppActivity);
            loader.as(Drawable.class).load(Integer.valueOf(imageIds[position])).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions()).into(imageView);
        }

        // Returning the same view that was added lets isViewFromObject match pages by identity.
        container.addView(inflated);
        return inflated;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == ((RelativeLayout) obj);
    }
}
