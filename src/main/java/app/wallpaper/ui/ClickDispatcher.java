package app.wallpaper.ui;

import I1.C_2;

import R5.F_2;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;
import androidx.recyclerview.widget.RecyclerView;

import common.Constants;

import app.ui.LanguageAdapter;
import app.ui.LanguageViewHolder;

import tasks.DelayedTask;

import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;
import com.gm.info.fingerprintanimation.ui.notifications.FavoriteActivity;
import com.gm.info.fingerprintanimation.ui.notifications.SelectLanguageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import p.R0_2;

import w0.N;
import w0.O_2;
import w0.T_2;

/**
 * One listener class serves many views. `kind` picks the branch, and `target` must be the type
 * that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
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
                // The tab index comes from the string tag set in populateCategoryTabs. A
                // non-numeric tag throws NumberFormatException.
                int position = Integer.parseInt(view.getTag(2131951824).toString());
                // Clicking the tab that is already selected does nothing, so the list and ads are
                // not rebuilt.
                if (WallpaperFragment.selectedCategory != position) {
                    new Handler().postDelayed(new DelayedTask(this, 13), 500L);
                    WallpaperFragment.selectedCategory = position;
                    String name = WallpaperFragment.selectedCategoryName = view.getTag(2131951825).toString();
                    int version = Constants.version;
                    WallpaperFragment fragment = (WallpaperFragment) target;
                    fragment.wallpapers = (List) fragment.categoryMap.get(name);
                    // Order matters. Ad placeholders are stripped from the newly chosen list and
                    // the scan counters are reset, so insertNativeAds starts again at index 0 with
                    // no ads counted.
                    WallpaperFragment.removeAdPlaceholders(fragment);
                    fragment.adScanPosition = 0;
                    fragment.insertedAdCount = 0;
                    fragment.insertNativeAds();
                    // An ad load still running is abandoned. Clearing adRequested lets
                    // loadAdmobNativeAd issue a new request instead of returning early.
                    if (fragment.adInProgress) {
                        fragment.adRequested = false;
                        fragment.adInProgress = false;
                        fragment.adapter.nativeAd = null;
                        fragment.loadAdmobNativeAd();
                    }
                    ThemeAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.items = fragment.wallpapers;
                        adapter.a.b();
                    }
                    // Tabs are rebuilt so the highlighted background follows the new
                    // selectedCategory.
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
                C_2 boundAdapter = holder.s;
                // This stays -1 unless the holder is still bound to the adapter currently attached
                // to its RecyclerView and has a valid position. A stale holder therefore clears
                // the selection.
                int selected = -1;
                if (boundAdapter != null) {
                    RecyclerView recyclerView = holder.r;
                    if (recyclerView != null) {
                        C_2 currentAdapter = recyclerView.getAdapter();
                        if (currentAdapter != null) {
                            int adapterPosition = holder.r.G(holder);
                            if (adapterPosition != -1 && holder.s == currentAdapter) {
                                selected = adapterPosition;
                            }
                        }
                    }
                }
                activity.selectedLanguage = selected;
                LanguageAdapter languageAdapter = holder.adapter;
                int size = languageAdapter.languageNames.size();
                // The range passed covers every language row, from 0 to the list size, so each row
                // can redraw its selection state.
                languageAdapter.a.c(0, size);
                return;
            }
            case 4:
                // Z() runs only when this check is false. Any Throwable it raises is handed to
                // v3.a_2.a instead of propagating.
                if (!v3.a_2.b(this)) {
                    try {
                        ((com.facebook.login.j_2) target).Z();
                    } catch (Throwable throwable) {
                        v3.a_2.a(this, throwable);
                    }
                }
                return;
            case 5: {
                k.d_2 controller = (k.d_2) target;
                Message message = null;
                // Only the message tied to the clicked button is sent, and only if one is set. The
                // message below is sent on every click.
                if (view == controller.i && controller.k != null) {
                    message = Message.obtain(controller.k);
                } else if (view == controller.l && controller.n != null) {
                    message = Message.obtain(controller.n);
                } else if (view == controller.o && controller.q != null) {
                    message = Message.obtain(controller.q);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                controller.E.obtainMessage(1, controller.b).sendToTarget();
                return;
            }
            case 6: {
                m4.b_2 overlay = (m4.b_2) target;
                overlay.U = 2;
                overlay.z.finish();
                return;
            }
            case 7: {
                m5.e_2 dialog = (m5.e_2) target;
                // The windowCloseOnTouchOutside theme value is read once, cached in I, and marked
                // read by J. It defaults to true when absent.
                if (dialog.H && dialog.isShowing()) {
                    if (!dialog.J) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.I = array.getBoolean(0, true);
                        array.recycle();
                        dialog.J = true;
                    }
                    if (dialog.I) {
                        dialog.cancel();
                    }
                }
                return;
            }
            case 8:
                ((n.a_2) target).a();
                return;
            case 9: {
                o.m expandedItem = null;
                // Collapses the expanded action view if there is one. With no presenter or no
                // expanded item, the click does nothing.
                R0_2 expandedMenuPresenter = ((Toolbar) target).m0;
                if (expandedMenuPresenter != null) {
                    expandedItem = expandedMenuPresenter.z;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            case 10: {
                s5.i_2 picker = (s5.i_2) target;
                // Toggles between modes 1 and 2. Any other mode is left unchanged.
                int mode = picker.y0;
                if (mode == 2) {
                    picker.V(1);
                } else if (mode == 1) {
                    picker.V(2);
                }
                return;
            }
            case 11: {
                TrackSelectionView trackView = (TrackSelectionView) target;
                HashMap overrides = trackView.E;
                // Views A and B both clear every override. J records which of the two was pressed.
                if (view == trackView.A) {
                    trackView.J = true;
                    overrides.clear();
                } else if (view == trackView.B) {
                    trackView.J = false;
                    overrides.clear();
                } else {
                    trackView.J = false;
                    z1.k_2 trackInfo = (z1.k_2) view.getTag();
                    T_2 group = trackInfo.a;
                    N trackGroup = group.b;
                    O_2 override = (O_2) overrides.get(trackGroup);
                    int trackIndex = trackInfo.b;
                    // This is the first pick in this group. Unless G is set, overrides for other
                    // groups are dropped so only one group is overridden. The new override holds
                    // just this track.
                    if (override == null) {
                        if (!trackView.G && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(trackGroup, new O_2(trackGroup, F_2.y(trackIndex)));
                    } else {
                        ArrayList trackIndices = new ArrayList<>(override.b);
                        boolean checked = ((CheckedTextView) view).isChecked();
                        // A checked track is removed only when `removable` is true, and emptying
                        // the list drops the group's override. An unchecked track is appended when
                        // adaptive; otherwise it becomes the only track. A checked track that is
                        // not removable changes nothing.
                        boolean adaptive = trackView.F && group.c;
                        boolean removable = adaptive || (trackView.G && trackView.D.size() > 1);
                        if (checked && removable) {
                            trackIndices.remove(Integer.valueOf(trackIndex));
                            if (trackIndices.isEmpty()) {
                                overrides.remove(trackGroup);
                            } else {
                                overrides.put(trackGroup, new O_2(trackGroup, trackIndices));
                            }
                        } else if (!checked) {
                            if (adaptive) {
                                trackIndices.add(Integer.valueOf(trackIndex));
                                overrides.put(trackGroup, new O_2(trackGroup, trackIndices));
                            } else {
                                overrides.put(trackGroup, new O_2(trackGroup, F_2.y(trackIndex)));
                            }
                        }
                    }
                }
                // Runs after every path, including the A and B cases.
                trackView.a();
                return;
            }
            default: {
                // The clicked view must be a z5.d_2. When f0.q(...) returns false, the item is
                // checked directly.
                o.m itemData = ((z5.d_2) view).getItemData();
                z5.f_2 menuView = (l5.b_2) target;
                if (!menuView.f0.q(itemData, menuView.e0, 0)) {
                    itemData.setChecked(true);
                }
                return;
            }
        }
    }
}
