/*
 * Looks up a row's preview, favorite and thumbnail views and sizes its root layout.
 */
package app.theme.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gm.info.fingerprintanimation.R;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
  public final ImageView previewImage;
  public final ImageView favoriteIcon;
  public final ImageView thumbnail;

  public ThumbnailViewHolder(View view) {
    super(view);
      previewImage  =  view.findViewById(R.id.preview_image);
      favoriteIcon =  view.findViewById(R.id.favorite_icon);
      thumbnail =  view.findViewById(R.id.thumbnail);
      RelativeLayout relativeLayout =  view.findViewById(R.id.root_item);

      // Uses the static sizes from the most recently constructed ThumbnailAdapter, so an adapter
      // must exist before holders are made.
      relativeLayout.getLayoutParams().height = ThumbnailAdapter.thumbHeight;
      relativeLayout.getLayoutParams().width = ThumbnailAdapter.thumbWidth;

  }
}
