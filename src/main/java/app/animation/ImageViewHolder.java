/*
 * Holds a thumbnail row's image view, looked up once at construction so that each later bind
 * reuses it.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.gm.info.fingerprintanimation.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
    }
}
