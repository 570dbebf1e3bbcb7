/*
 * Shows the wallpaper list as a vertical RecyclerView that snaps to one item at a time. The view
 * is bound by hand in onCreateView; onResume builds the item list from stored preferences when the
 * shared static list is empty, then attaches a fresh adapter, snap helper, layout manager and
 * scroll listener and hides the progress bar. Preferences are initialized in onCreate, before
 * onResume reads them.
 */
package app.theme.ui;

import app.gallery.SnapScrollListener;
import app.measurement.FragmentWallpaperBinding;
import app.prefs.AppPreferences;
import views.ViewFinder;
import app.wallpaper.ui.WallpaperItem;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gm.info.fingerprintanimation.R;

import java.util.ArrayList;
import java.util.Collections;

public class WallpaperFragment extends Fragment {
    /**
     * Shared by every instance and kept across resumes until it is found empty.
     */
    public static ArrayList wallpapers;
    public FragmentWallpaperBinding binding;


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_wallpaper, container, false);
        // id tracks which one is being looked up, so the exception names the view that is missing.
        int id = R.id.progressBarMain;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBarMain);
        if (progressBar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                binding = new FragmentWallpaperBinding(
                        (ConstraintLayout) view, progressBar, recyclerView);
                return view;
            }
        }
        // Reached when either view is absent; the message names the first ID that was missing.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops references to destroyed views; onResume relies on the binding set by the next
        // onCreateView.
        this.binding = null;
    }



    @Override
    public final void onResume() {
        super.onResume();

        setup:
        {
            // The list is assigned before the count check, so an early exit leaves it empty and
            // the next resume rebuilds it.
            if (wallpapers == null || wallpapers.size() == 0) {
                wallpapers = new ArrayList();
                String wallpaperEndCount = AppPreferences.getString("wallpaper_end_count");
                String baseUrl = AppPreferences.getString("DOMAIN");

                try {
                    if (TextUtils.isEmpty(wallpaperEndCount)) {
                        // With no stored count the activity finishes and a toast asks for network;
                        // breaking out of setup skips the list, but the progress bar is still
                        // hidden below.
                        this.requireActivity().finish();
                        android.widget.Toast.makeText(this.requireActivity(), R.string.enable_network_to_see_wallpapers_and_animations_error_message, android.widget.Toast.LENGTH_SHORT).show();
                        break setup;
                    }
                } catch (Exception e) {e.printStackTrace();
                }
                int endCount;
                try {
                    endCount = Integer.parseInt(wallpaperEndCount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // A count that will not parse falls back to 38, which yields items 1 through
                    // 37.
                    endCount = 38;
                }

                // The bound is exclusive: a stored count of 10 builds items 1 to 9, each pairing
                // Wallpaper_i.jpg with Animation_i.gif under the DOMAIN base URL.
                for (int i = 1; i < endCount; i++) {
                    wallpapers.add(new WallpaperItem(
                            baseUrl + "/FingerPrintAnimation/thumb/Wallpaper_" + i + ".jpg",
                            baseUrl + "/FingerPrintAnimation/thumb/Animation_" + i + ".gif"
                    ));
                }

                // Shuffled once per build; later resumes reuse this order.
                Collections.shuffle(wallpapers);
            }

            FragmentActivity context = requireActivity();
            ThumbnailAdapter adapter = new ThumbnailAdapter(context, wallpapers);

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            // A helper from an earlier resume is still attached as the fling listener.
            ((RecyclerView) binding.recyclerView).setOnFlingListener(null);
            snapHelper.attachToRecyclerView((RecyclerView) binding.recyclerView);

            // Vertical and not reversed; with the snap helper each fling settles on one wallpaper.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

            ((RecyclerView) binding.recyclerView).addOnScrollListener(new SnapScrollListener(snapHelper, null));
        }

            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before onResume, which reads preferences through AppPreferences.
        AppPreferences.init(this.requireActivity());
    }

}
