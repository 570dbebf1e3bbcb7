/*
 * Lists the user's favorite themes from the ThemeFavorite table in one of three tabs. onCreate
 * reads the tab index into filter, and onCreateView inflates the layout and builds the binding.
 * Each onResume reloads all rows, drops those whose animationUrl does not suit the tab, and sets
 * up the RecyclerView: a vertical paging list for tab 0 and a three-column grid for tabs 1 and 2.
 * When no rows remain, the empty-state view is shown instead.
 */
package app.ui;

import app.common.FavoritesManager;
import app.gallery.SnapScrollListener;

import app.core.FavoritesBinding;
import app.theme.ui.ThumbnailAdapter;
import app.wallpaper.ui.ThemeAdapter;
import app.wallpaper.ui.WallpaperItem;

import androidx.recyclerview.widget.PagerSnapHelper;

import views.ViewFinder;

import androidx.fragment.app.Fragment;

import common.SpacingDecoration;

import com.gm.info.fingerprintanimation.R;

import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class FavoritesFragment extends Fragment {
    public FavoritesBinding binding;
    /**
     * Tab index taken from the "position" argument; it stays 0 when the fragment has no arguments.
     */
    public int filter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = R.layout.fragment_favorites;
        boolean attachToRoot = false;
        View inflated = inflater.inflate(i, container, attachToRoot);
        int viewId = R.id.layout_empty;
        // Each lookup stores its id in viewId before the result is checked, so when a required
        // view is missing, viewId names that view. For example, a layout that has layout_empty but
        // no no_favorites_text reports no_favorites_text.
        View viewById = ViewFinder.findChildViewById(inflated, viewId);

        if (viewById != null) {
            viewId = R.id.no_favorites_text;
            TextView textView = (TextView) ViewFinder.findChildViewById(viewById, viewId);

            if (textView != null) {
                // The empty-state container must be a RelativeLayout
                RelativeLayout emptyLayout = (RelativeLayout) viewById;
                viewId = R.id.rv_favorites;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflated, viewId);

                if (recyclerView != null) {
                    // The root view must be a FrameLayout, or this cast throws ClassCastException.
                    FrameLayout frameLayout = (FrameLayout) inflated;
                    binding = new FavoritesBinding(frameLayout, 3, recyclerView);
                    return frameLayout;
                }
            }
        }

        String resourceName = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The database helper is opened on each resume and closed, together with the cursor, once
        // the rows are read.
        FavoritesManager favorites = new FavoritesManager(getContext(), 0);
        Cursor cursor = favorites.getReadableDatabase().rawQuery("SELECT * FROM ThemeFavorite", null);
        ArrayList themeItems = new ArrayList();

        if (cursor.moveToFirst()) {
            do {
                // Reads columns 1 and 2 of each row by position, so the table's column order
                // matters.
                themeItems.add(new WallpaperItem(cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        favorites.close();

        WallpaperItem themeItem;
        // Tab 0 removes videos and still images, leaving entries such as .gif files. Matching is a
        // case-sensitive substring test anywhere in the URL, so "a.jpg.gif" is removed while
        // ".MP4" is kept.
        if (filter == 0) {
            Iterator iterator = themeItems.iterator();
            while (iterator.hasNext()) {
                themeItem = (WallpaperItem) iterator.next();
                if (themeItem.animationUrl.contains(".mp4") || themeItem.animationUrl.contains(".jpg") || themeItem.animationUrl.contains(".jpeg")) {
                    iterator.remove();
                }
            }
        } else if (filter == 1) {
            Iterator iterator = themeItems.iterator();
            while (iterator.hasNext()) {
                themeItem = (WallpaperItem) iterator.next();
                if (themeItem.animationUrl.contains(".gif") || themeItem.animationUrl.contains(".jpg") || themeItem.animationUrl.contains(".jpeg")) {
                    iterator.remove();
                }
            }
        } else if (filter == 2) {
            Iterator iterator = themeItems.iterator();
            while (iterator.hasNext()) {
                themeItem = (WallpaperItem) iterator.next();
                if (themeItem.animationUrl.contains(".gif") || themeItem.animationUrl.contains(".mp4")) {
                    iterator.remove();
                }
            }
        }
        if (themeItems.size() > 0) {
            // A non-empty list hides the empty-state view
            // and shows the list.
            getView().findViewById(R.id.layout_empty).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);

            // Tab 0 pages through items one at a time: a vertical LinearLayoutManager is paired
            // with a PagerSnapHelper that settles each fling on a single item.
            if (filter == 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

                ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);
                ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                // A helper from an earlier resume is still attached as the fling listener.
                ((RecyclerView) binding.recyclerView).setOnFlingListener(null);
                // attachToRecyclerView throws IllegalStateException when the RecyclerView already
                // has an OnFlingListener, which is why the listener is cleared just before this
                // call.
                pagerSnapHelper.attachToRecyclerView((RecyclerView) binding.recyclerView);

                ((RecyclerView) binding.recyclerView).setAdapter(new ThumbnailAdapter(getActivity(), themeItems));
                ((RecyclerView) binding.recyclerView).addOnScrollListener(new SnapScrollListener(pagerSnapHelper, null));
            } else if (filter == 1) {
                // Three items per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

                ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);

                // getDimension returns pixels as a float, and the cast truncates, so 12.75 becomes
                // 12.
                int spacing = (int) getResources().getDimension(R.dimen.grid_spacing);

                // The decoration from an earlier resume stays, so it is added once.
                if (((RecyclerView) binding.recyclerView).getItemDecorationCount() == 0) ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingDecoration(spacing));
                ((RecyclerView) binding.recyclerView).setItemAnimator(null);

                ThemeAdapter themeAdapter = new ThemeAdapter(getActivity(), themeItems);
                // Only tab 1 sets gridMode; tab 2 keeps the adapter's default.
                themeAdapter.gridMode = true;

                ((RecyclerView) binding.recyclerView).setAdapter(themeAdapter);
            } else if (filter == 2) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

                ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);

                int spacing = (int) getResources().getDimension(R.dimen.grid_spacing);

                if (((RecyclerView) binding.recyclerView).getItemDecorationCount() == 0) ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingDecoration(spacing));
                ((RecyclerView) binding.recyclerView).setItemAnimator(null);

                ThemeAdapter themeAdapter = new ThemeAdapter(getActivity(), themeItems);

                ((RecyclerView) binding.recyclerView).setAdapter(themeAdapter);
            }
        } else {
            // With no matching rows, the empty-state view is shown and the list is hidden.
            getView().findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments returns null for a fragment created without arguments, and getInt returns 0
        // for a missing key, so filter is 0 in both cases.
        BaseBundle extras = getArguments();
        if (extras != null) {
            filter = extras.getInt("position");
        }
    }
}
