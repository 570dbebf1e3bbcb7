/*
 * Opens AnimationSelectedActivity for the tapped thumbnail, passing its URL, its adapter position
 * and the option "animation" as extras. The activity is started through the application's
 * showAdThenStart, called with the adapter's activity and false.
 */
package app.animation;

import android.content.Intent;
import android.view.View;

import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final AnimationAdapter adapter;
    public final ImageViewHolder holder;
    public final GifItem item;
    public final int position;

    public ItemClickListener(AnimationAdapter adapter, ImageViewHolder holder, GifItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(holder.itemView.getContext(), AnimationSelectedActivity.class);
        intent.putExtra("animSelected", item.gifName);
        // This is the position captured at bind time, and it counts an ad row if one sits before
        // this item.
        intent.putExtra("position", position);
        intent.putExtra("option", "animation");
        FingerPrintApplication.instance.showAdThenStart(adapter.context, intent, false);
    }
}
