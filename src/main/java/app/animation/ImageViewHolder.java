package app.animation;

import I1.a0_2;

import android.view.View;
import android.widget.ImageView;

import com.gm.info.fingerprintanimation.R;

/**
 * Holds a thumbnail cell and its image view.
 */
public final class ImageViewHolder extends a0_2 {
    public final ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
    }
}
