/*
 * Fills the animation tab with a three-column grid of GIF thumbnails the first time the tab
 * becomes visible while it has a view. Thumbnail URLs are built from preference values (a domain
 * and two end counts), shuffled, and kept in the static gifList so that later views reuse them.
 * When the device is online and an ad unit id is set, one ad entry is inserted at index 12.
 * GridSpanLookup reads the same static list to give that entry a full row, and AnimationAdapter
 * may remove it again if no ad loads.
 */
package app.animation;

import common.Constants;
import common.GifList;
import app.core.AnimationBinding;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gm.info.fingerprintanimation.R;

import java.util.ArrayList;
import java.util.Collections;
import views.ViewFinder;

public class AnimationFragment extends Fragment {

    public AnimationBinding binding;
    /**
     * Static, so it outlives the fragment and its views; it is rebuilt only when it is null or
     * empty.
     */
    public static ArrayList gifList;
    /**
     * Lets setUserVisibleHint set up each view only once.
     */
    public boolean gifsLoaded;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.animation_fragment, container, false);
        int id;
        id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, id);

        if(progressBar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, id);

            if(recyclerView != null) {
                binding = new AnimationBinding((ConstraintLayout) root, progressBar, recyclerView, 3);
                return root;
            }
        }
        // Reached when a view is missing; id then names the one that failed: the progress bar if
        // it was absent, otherwise the recycler view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // The grid is set up again on the next view.
        gifsLoaded = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A hint that came before the view is replayed now.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        int a = Constants.TAG;
        if (isVisibleToUser) {
            // Set before the work, so later visibility changes do nothing.
            // A hint before the view waits for onViewCreated; a new view loads again.
            if (!gifsLoaded && binding != null) {
                gifsLoaded = true;
                // leaving this block skips the list setup but still hides the progress bar
                listSetup: {
                    // The list is built only once; a later view reuses it with its order and any
                    // ad entry unchanged.
                    if(gifList == null || gifList.size() == 0) {
                        gifList = new ArrayList();

                        AppPreferences.init(requireActivity());
                        String gifMaxCount = AppPreferences.get("gif_end_count");
                        String domain = AppPreferences.get( "DOMAIN");
                        try {
                            // Without gif_end_count no URLs can be built, so the activity is
                            // finished with a toast and the grid is left empty; the empty gifList
                            // is rebuilt on the next attempt.
                            if (TextUtils.isEmpty(gifMaxCount)) {
                                requireActivity().finish();
                                Toast.makeText(requireActivity(), R.string.enable_network_to_see_wallpapers_and_animations_error_message, Toast.LENGTH_SHORT).show();
                                break listSetup;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int numGifs = Integer.parseInt(gifMaxCount);
                        // Main thumbnails are numbered from 1 to one below the count, so a count
                        // of 300 gives Animation_1.gif through Animation_299.gif under domain.
                        for (int i = 1; i < numGifs; i++) {
                            StringBuilder builder = new StringBuilder().append(domain).append("/FingerPrintAnimation/thumb/Animation_");
                            ArrayList shared = GifList.items;
                            gifList.add(new GifItem(builder.append(i).append(".gif").toString()));
                        }
                        gifMaxCount = AppPreferences.get("extra_gif_end_count");
                        numGifs = TextUtils.isEmpty(gifMaxCount) ? 0 : Integer.parseInt(gifMaxCount);
                        // Extra thumbnails start at 500, so an extra count of 520 adds
                        // Animation_500.gif through Animation_519.gif; an empty value or one of
                        // 500 or less adds none.
                        for (int j = 500; j < numGifs; j++) {
                            StringBuilder builder = new StringBuilder().append(domain).append("/FingerPrintAnimation/thumb/Animation_");
                            ArrayList shared = GifList.items;
                            gifList.add(new GifItem(builder.append(j).append(".gif").toString()));
                        }
                        // The list is shuffled before the ad is inserted, so a newly built list
                        // has its ad at index 12.
                        Collections.shuffle(gifList);

                        try {
                            if (AppUtils.isOnline(requireActivity())) {
                                try {
                                    AppPreferences.init(requireActivity());
                                    String admobBanner = AppPreferences.get("admob_rect_banner_id");
                                    String audienceBanner = AppPreferences.get("am_rect_banner");

                                    // An ad entry is added if either id is set; only when both are
                                    // empty is there no ad row.
                                    if (!(TextUtils.isEmpty(admobBanner) && TextUtils.isEmpty(audienceBanner))) {
                                        GifItem gifItem = new GifItem("");
                                        gifItem.isAd = true;
                                        // With fewer than 12 thumbnails the insert throws, the
                                        // exception is caught, and the list has no ad.
                                        gifList.add(12, gifItem);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The adapter holds this same gifList instance.
                    AnimationAdapter animationAdapter = new AnimationAdapter(requireActivity(), gifList);
                    int size= gifList.size();
                    Log.d("sizedt",String.valueOf(size));
                    GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 3);
                    // Type 0 makes the lookup read gifList directly, so span sizes follow the list
                    // even after the adapter removes an ad.
                    layoutManager.setSpanSizeLookup(new GridSpanLookup(0));
                    ((RecyclerView) binding.recyclerView).setAdapter(animationAdapter);
                    ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                }
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            }

        }
    }

}
