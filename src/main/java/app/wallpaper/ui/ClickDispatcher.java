/*
 * Handles clicks for many unrelated views through one View.OnClickListener: kind picks the branch,
 * and target is cast to the type that branch expects, so a dispatcher must be built with a
 * matching pair. Branch 0 serves the wallpaper category tabs. It swaps the fragment's list to the
 * chosen category, inserts ad slots into it again, re-requests an ad when one was shown and
 * rebuilds the tabs. The other branches close an activity or dialog, move a selection, or forward
 * the click to the widget's own handling.
 */
package app.wallpaper.ui;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarView;

import common.Constants;

import app.ui.LanguageAdapter;
import app.ui.LanguageViewHolder;

import app.dispatch.DispatchRunnable;
import appcompat.AlertController;

import com.gm.info.fingerprintanimation.R;
import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;
import com.gm.info.fingerprintanimation.ui.notifications.FavoriteActivity;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;
import facebook.CrashShieldHandler;
import facebook.LoginDialogFragment;

import java.util.List;
import material.MaterialCalendar;
import mobileads.AdOverlay;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector; the value given to the constructor must match the runtime type of target,
     * or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The tab stores its index as a string tag in populateCategoryTabs, so it is
                // parsed back here; tapping the tab that is already selected does nothing.
                int position = Integer.parseInt(view.getTag(R.string.tag_category_index).toString());
                if (WallpaperFragment.selectedCategory != position) {
                    // Posts a DispatchRunnable of kind 13 to the calling thread's looper, to run
                    // 500 ms later.
                    new Handler().postDelayed(new DispatchRunnable(this, 13), 500L);
                    WallpaperFragment.selectedCategory = position;
                    String name = WallpaperFragment.selectedCategoryName = view.getTag(R.string.tag_category_name).toString();
                    int version = Constants.version;
                    WallpaperFragment fragment = (WallpaperFragment) target;
                    // Each category keeps its own list in categoryMap, so the ad slots inserted
                    // into a list stay in it between visits.
                    fragment.wallpapers = (List) fragment.categoryMap.get(name);
                    // Strips any ad slots left from an earlier visit to this category and zeroes
                    // the scan state, so insertNativeAds places ads from the top of the list again
                    // instead of resuming at the old position.
                    WallpaperFragment.removeAdPlaceholders(fragment);
                    fragment.adScanPosition = 0;
                    fragment.insertedAdCount = 0;
                    fragment.insertNativeAds();
                    // adInProgress is set when an ad was shown; clearing adRequested is needed
                    // because loadAdmobNativeAd returns at once while it is set.
                    if (fragment.adInProgress) {
                        fragment.adRequested = false;
                        fragment.adInProgress = false;
                        fragment.adapter.nativeAd = null;
                        fragment.loadAdmobNativeAd();
                    }
                    ThemeAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.items = fragment.wallpapers;
                        adapter.notifyDataSetChanged();
                    }
                    // Rebuilds every tab, so the selected background moves to the tab whose index
                    // now equals selectedCategory.
                    fragment.populateCategoryTabs();
                }
                return;
            }
            case 1:
                ((AnimationSelectedActivity) target).finish();
                return;
            case 2:
                ((FavoriteActivity) target).finish();
                return;
            case 3: {
                LanguageViewHolder holder = (LanguageViewHolder) target;
                SelectLanguageActivity activity = holder.adapter.activity;
                RecyclerView.Adapter boundAdapter = holder.getBindingAdapter();
                // Stays -1 unless the holder is still bound to the adapter its RecyclerView
                // currently shows and has a real position; -1 from getChildAdapterPosition means
                // no position.
                int selected = -1;
                if (boundAdapter != null) {
                    RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                    if (recyclerView != null) {
                        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                        if (currentAdapter != null) {
                            int adapterPosition = recyclerView.getChildAdapterPosition(holder.itemView);
                            if (adapterPosition != -1 && boundAdapter == currentAdapter) {
                                selected = adapterPosition;
                            }
                        }
                    }
                }
                // Every row is notified rather than just the tapped one, so the previously
                // selected row can redraw as well.
                activity.selectedLanguage = selected;
                LanguageAdapter languageAdapter = holder.adapter;
                int size = languageAdapter.languageNames.size();
                languageAdapter.notifyItemRangeChanged(0, size);
                return;
            }
            case 4:
                // cancel() runs only when this check is false. Any Throwable it raises is handed to
                // CrashShieldHandler.handleThrowable instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        ((LoginDialogFragment) target).cancel();
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(this, throwable);
                    }
                }
                return;
            case 5: {
                AlertController controller = (AlertController) target;
                Message message = null;
                // Message.obtain copies the stored button message, so the template can be sent
                // again on a later click; a button with no message sends nothing here.
                if (view == controller.buttonPositive && controller.buttonPositiveMessage != null) {
                    message = Message.obtain(controller.buttonPositiveMessage);
                } else if (view == controller.buttonNegative && controller.buttonNegativeMessage != null) {
                    message = Message.obtain(controller.buttonNegativeMessage);
                } else if (view == controller.buttonNeutral && controller.buttonNeutralMessage != null) {
                    message = Message.obtain(controller.buttonNeutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after any button message, whichever button was pressed, with the dialog as
                // the message object.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 6: {
                AdOverlay overlay = (AdOverlay) target;
                // Set before finish so that code running as the activity closes reads the reason.
                overlay.closeReason = 2;
                overlay.activity.finish();
                return;
            }
            case 7: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                // A touch outside the sheet cancels a showing dialog when the theme's
                // windowCloseOnTouchOutside allows it (true when absent).
                if (dialog.isShowing()) {
                    TypedArray array = dialog.getContext()
                            .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    boolean closeOnTouchOutside = array.getBoolean(0, true);
                    array.recycle();
                    if (closeOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            }
            case 8:
                ((ActionMode) target).finish();
                return;
            case 9:
                ((Toolbar) target).collapseActionView();
                return;
            case 10: {
                MaterialCalendar picker = (MaterialCalendar) target;
                // Toggles between selector modes 1 and 2; any other mode is left unchanged.
                int mode = picker.calendarSelector;
                if (mode == 2) {
                    picker.setSelector(1);
                } else if (mode == 1) {
                    picker.setSelector(2);
                }
                return;
            }
            case 11: {
                TrackSelectionView trackView = (TrackSelectionView) target;
                // The disable and default rows (the rows without a track tag) clear every
                // override; the track rows' own handling is private to media3.
                if (view.getTag() == null) {
                    trackView.getOverrides().clear();
                }
                return;
            }
            default: {
                // A navigation bar item: selecting its id runs the item's action and checks it
                // when the action does not.
                NavigationBarView menuView = (NavigationBarView) target;
                menuView.setSelectedItemId(((NavigationBarItemView) view).getItemData().getItemId());
                return;
            }
        }
    }
}
