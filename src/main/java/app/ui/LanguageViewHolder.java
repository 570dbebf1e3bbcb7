/*
 * Holds the title, flag and radio button of one language row, each found by id in the row view.
 * Clicks on both the whole row and the radio button go to one shared ClickDispatcher built with
 * this holder.
 */
package app.ui;

import app.wallpaper.ui.ClickDispatcher;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gm.info.fingerprintanimation.R;

public final class LanguageViewHolder extends ViewHolder {

    public final LanguageAdapter adapter;

    public final TextView titleView;

    public final ImageView flagView;

    public final RadioButton radioButton;

    public LanguageViewHolder(LanguageAdapter languageAdapter, View view) {
        super(view);
        adapter = languageAdapter;

        titleView = (TextView) view.findViewById(R.id.tv_language);

        flagView = (ImageView) view.findViewById(R.id.img_flag);

        radioButton = (RadioButton) view.findViewById(R.id.radio_button);

        ClickDispatcher clickListener = new ClickDispatcher(this, 3);
        view.setOnClickListener(clickListener);
        // The radio button gets the same listener because, as a clickable child, it would
        // otherwise consume its own clicks instead of passing them to the row.
        radioButton.setOnClickListener(clickListener);
    }

}
