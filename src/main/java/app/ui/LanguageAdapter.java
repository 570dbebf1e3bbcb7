/*
 * RecyclerView adapter with one row per language name. Each row shows the name, a flag background
 * from flagResIds at the same position, and a radio button that is checked only for the position
 * equal to the activity's selectedLanguage. activity supplies the selection, and inflaterContext
 * is used to inflate the rows.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;

import java.util.ArrayList;

public final class LanguageAdapter extends Adapter {

    public final SelectLanguageActivity activity;

    public final SelectLanguageActivity inflaterContext;

    public final ArrayList languageNames;

    /**
     * Indexed by row position, so it needs at least as many entries as languageNames.
     */
    public final int[] flagResIds;

    public LanguageAdapter(SelectLanguageActivity activity, SelectLanguageActivity inflaterContext, ArrayList languageNames, int[] flagResIds) {
        this.activity = activity;
        this.inflaterContext = inflaterContext;
        this.languageNames = languageNames;
        this.flagResIds = flagResIds;
    }

    @Override
    public final int getItemCount() {
        return languageNames.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        holder.titleView.setText((CharSequence) languageNames.get(position));

        // The check state is read from the activity at bind time, so rows already on screen change
        // only when they are bound again.
        holder.radioButton.setChecked(position == activity.selectedLanguage);
        holder.flagView.setBackgroundResource(
                flagResIds[position]);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(
                inflaterContext).inflate(
                R.layout.item_language, viewGroup, false);
        return new LanguageViewHolder(this, view);
    }
}
