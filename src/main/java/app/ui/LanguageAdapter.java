package app.ui;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;

import java.util.ArrayList;

public final class LanguageAdapter extends Adapter {

    public final SelectLanguageActivity activity;

    public final SelectLanguageActivity inflaterContext;

    public final ArrayList languageNames;

    public final int[] flagResIds;

    /**
     * activity supplies the selected index; inflaterContext is used only to inflate rows.
     */
    public LanguageAdapter(SelectLanguageActivity ownerActivity, SelectLanguageActivity selectLanguageActivity, ArrayList arrayList, int[] iArr) {
        activity = ownerActivity;
        inflaterContext = selectLanguageActivity;
        languageNames = arrayList;
        flagResIds = iArr;
    }

    @Override
    public final int getItemCount() {
        return languageNames.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        holder.titleView.setText((CharSequence) languageNames.get(i));

        // Only the row at selectedLanguage is checked; -1 checks none.
        holder.radioButton.setChecked(i == activity.selectedLanguage);
        // flagResIds needs at least as many entries as languageNames, or binding fails at the
        // extra positions.
        holder.flagView.setBackgroundResource(
                flagResIds[i]);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(
                inflaterContext).inflate(
                2131558493, viewGroup, false);
        return new LanguageViewHolder(this, view);
    }
}
