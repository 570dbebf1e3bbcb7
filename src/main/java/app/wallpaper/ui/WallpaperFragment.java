/*
 * Shows a grid of wallpapers grouped into categories, with native-ad placeholder rows mixed into
 * the list. The data is built only when the fragment first becomes visible with its views in
 * place. Item URLs are made from counts and a domain kept in AppPreferences: the main list is
 * shuffled, mapped as "Premium" and given ad slots, while each named category gets its own
 * shuffled list. Ads come from two ad units in turn, the second used when the first is not set or
 * fails. AdLoadListener and ClickDispatcher drive later changes through the shared public fields,
 * so the fields' values are part of how these classes talk to each other.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import common.Constants;
import common.GifList;
import common.SpacingDecoration;

import app.prefs.AppPreferences;

import databinding.WallpaperBinding;

import app.profile.holder.ProfileHolder;

import app.utils.AppUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import java.util.Arrays;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gm.info.fingerprintanimation.R;

public class WallpaperFragment extends Fragment {
    /**
     * Index of the chosen tab in categoryMap's key order; it is static, so it and
     * selectedCategoryName carry over to new fragment instances and must stay in step. Index 0
     * matches "Premium", because that key is inserted first.
     */
    public static int selectedCategory;
    public static String selectedCategoryName = "Premium";
    /**
     * Ad spacing read from the settings once and cached for every instance; -1, or any value not
     * above 0, means it has not been read yet.
     */
    public static int nativeAdFrequency = -1;
    /**
     * Set by AdLoadListener when the second ad source fails; it stops insertNativeAds from adding
     * slots.
     */
    public boolean adsDisabled;
    public AdLoader adLoader;
    /**
     * True after an ad impression; a category tap then requests a new ad.
     */
    public boolean adInProgress;
    public WallpaperBinding binding;
    public List wallpapers;
    public boolean dataLoaded;
    public ThemeAdapter adapter;
    public LinkedHashMap categoryMap;
    /**
     * Guards loadAdmobNativeAd against a second request until a category tap clears it.
     */
    public boolean adRequested;
    /**
     * Together with adScanPosition, lets insertNativeAds resume where an earlier pass stopped;
     * both are reset before a new list is scanned.
     */
    public int insertedAdCount = 0;
    public int adScanPosition = 0;

    public static void removeAdPlaceholders(WallpaperFragment fragment) {
        if (fragment.wallpapers != null) {
            for (int i = 0; i < fragment.wallpapers.size(); i++) {
                if (((WallpaperItem) fragment.wallpapers.get(i)).isAd) {
                    // Stepping i back re-checks the slot the next item shifted into, so adjacent
                    // ads at 3 and 4 are both removed.
                    fragment.wallpapers.remove(i--);
                    int version = Constants.version;
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding, so setUserVisibleHint and populateCategoryTabs can reach the views
        // until onDestroyView clears it.
        return (ConstraintLayout) (binding = WallpaperBinding.inflate(inflater, container)).root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loader and adapter are also reached through AdLoadListener and ClickDispatcher,
        // which hold this fragment.
        adLoader = null;
        adapter = null;
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding; anything touching binding afterwards needs onCreateView to inflate again.
        super.onDestroyView();
        binding = null;
        // The grid is set up again on the next view.
        dataLoaded = false;
    }

    @Override
    public final void onDestroyOptionsMenu() {}

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        int version = Constants.version;
        // Runs only the first time the fragment becomes visible with its views made; dataLoaded
        // blocks reloads. A hint that comes before the views is replayed by onViewCreated.
        if (visible && !dataLoaded && binding != null) {
            dataLoaded = true;
            List wallpapers = this.wallpapers;
            load: {
                // The main list is built only when empty, so a view recreated after onDestroyView
                // reuses the list kept in this instance.
                if (wallpapers == null || wallpapers.size() == 0) {
                    this.wallpapers = new ArrayList<>();
                    AppPreferences.load(getActivity());
                    String wallpaperEndCount = AppPreferences.get("wallpaper_end_count");
                    String domain = AppPreferences.get("DOMAIN");
                    try {
                        if (TextUtils.isEmpty(wallpaperEndCount)) {
                            getActivity().finish();
                            Toast.makeText(getActivity(), R.string.enable_network_to_see_wallpapers_and_animations_error_message, Toast.LENGTH_SHORT).show();
                            // With no count set, the activity is finished and the grid is not set
                            // up; only the progress bar is hidden.
                            break load;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int endCount = Integer.parseInt(wallpaperEndCount);
                    // Numbering starts at 1 and stops before the count, so a count of 5 gives
                    // Wallpaper_1 to Wallpaper_4, each paired with the Animation gif of the same
                    // number.
                    for (int i = 1; i < endCount; i++) {
                        List items = this.wallpapers;
                        ArrayList gifs = GifList.items;
                        String thumbUrl = domain + "/FingerPrintAnimation/thumb/Wallpaper_" + i + ".jpg";
                        String animationUrl = domain + "/FingerPrintAnimation/thumb/Animation_" + i + ".gif";
                        items.add(new WallpaperItem(thumbUrl, animationUrl));
                    }
                    String extraCount = AppPreferences.get("extra_wallpaper_end_count");
                    int extraEndCount = TextUtils.isEmpty(extraCount) ? 0 : Integer.parseInt(extraCount);
                    // Extra items are numbered from 500 up to, but not including, the extra count;
                    // a missing or smaller extra count adds none.
                    for (int i = 500; i < extraEndCount; i++) {
                        List items = this.wallpapers;
                        ArrayList gifs = GifList.items;
                        String thumbUrl = domain + "/FingerPrintAnimation/thumb/Wallpaper_" + i + ".jpg";
                        String animationUrl = domain + "/FingerPrintAnimation/thumb/Animation_" + i + ".gif";
                        items.add(new WallpaperItem(thumbUrl, animationUrl));
                    }
                    Collections.shuffle(this.wallpapers);
                    // Ad slots are placed after the shuffle, so they land at fixed spacing in the
                    // shuffled order.
                    insertNativeAds();
                }
                LinkedHashMap categories = this.categoryMap;
                if (categories == null || categories.size() == 0) {
                    // Mapped first so "Premium" is key 0 in the LinkedHashMap; the list already
                    // holds its ad slots.
                    this.categoryMap.put("Premium", this.wallpapers);
                    AppPreferences.load(getActivity());
                    String[] names = AppPreferences.get("category_name").split("#");
                    // The names and counts are parallel lists split on "#"; the i-th count gives
                    // category i its items numbered 1 to count-1, with a thumb URL and an hd URL.
                    String[] counts = AppPreferences.get("category_img_count").split("#");
                    String domain = AppPreferences.get("DOMAIN");
                    int length = names.length;
                    for (int i = 0; i < length; i++) {
                        ArrayList list = new ArrayList<>();
                        int count = Integer.parseInt(counts[i]);
                        for (int j = 1; j < count; j++) {
                            ArrayList gifs = GifList.items;
                            String thumbUrl = domain + "/FingerPrintAnimation/AIWallpaper/thumb/" + names[i] + "_" + j + ".jpg";
                            String hdUrl = domain + "/FingerPrintAnimation/AIWallpaper/hd/" + names[i] + "_" + j + ".jpg";
                            list.add(new WallpaperItem(thumbUrl, hdUrl));
                        }
                        Collections.shuffle(list);
                        this.categoryMap.put(names[i], list);
                    }
                }
                populateCategoryTabs();
                loadAdmobNativeAd();
                // Shows the category chosen by the static name, which may differ from "Premium"
                // when it was chosen in an earlier fragment; lists other than Premium get no ad
                // slots until a tab is tapped.
                this.wallpapers = (List) this.categoryMap.get(selectedCategoryName);
                FragmentActivity activity = getActivity();
                List items = this.wallpapers;
                adapter = new ThemeAdapter(activity, items);
                GridLayoutManager manager = new GridLayoutManager(activity, 3);
                ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                // Three columns, with per-item span sizes from ItemSpanSizeLookup, which is given
                // this fragment.
                manager.setSpanSizeLookup(new ItemSpanSizeLookup(0, this));
                int spacing = (int) getResources().getDimension(R.dimen.grid_spacing);
                ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingDecoration(spacing));
                ((RecyclerView) binding.recyclerView).setItemAnimator(null);
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            }
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        }
    }

    public final void loadAmNativeAd() {
        // Second ad source, used when the first unit id is not set or its load fails; it neither
        // reads nor sets adRequested.
        if (!AppUtils.canShowAds(getActivity())) {
            return;
        }
        String adUnitId = AppPreferences.get("am_home_native_id");
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        int version = Constants.version;
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), adUnitId);
        builder.forNativeAd(new ProfileHolder(this, 4));
        // Kind 1 tells the listener that a failure here is final and turns ads off.
        builder.withAdListener(new AdLoadListener(this, 1));
        AdLoader loader = adLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
        loader.loadAd(requestBuilder.build());
    }

    public final void populateCategoryTabs() {
        ((LinearLayout) binding.categoryLayout).removeAllViews();
        int index = 0;
        for (String name : (Set<String>) categoryMap.keySet()) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.item_category_tab, null);
            TextView tab = (TextView) view.findViewById(R.id.categoryTabText);
            tab.setText("" + name);
            // Tab indexes follow the map's key order, which ClickDispatcher compares with
            // selectedCategory.
            if (selectedCategory == index) {
                tab.setBackgroundResource(R.drawable.bg_tab_selected);
            } else {
                tab.setBackgroundResource(R.drawable.bg_tab_unselected);
            }
            tab.setTextColor(Color.WHITE);
            // The index is stored as a string and the name alongside it; ClickDispatcher reads
            // both tags back.
            tab.setTag(R.string.tag_category_index, "" + index);
            tab.setTag(R.string.tag_category_name, name);
            ((LinearLayout) binding.categoryLayout).addView(view);
            tab.setOnClickListener(new ClickDispatcher(this, 0));
            index++;
        }
    }

    public final void loadAdmobNativeAd() {
        // Skips when the fragment has no activity or the activity is closing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            int version = Constants.version;
            if (!AppUtils.canShowAds(getActivity())) {
                return;
            }
            if (adRequested) {
                return;
            }
            String adUnitId = AppPreferences.get("admob_home_native_id");
            if (TextUtils.isEmpty(adUnitId)) {
                // When the first unit id is not set, the second source is tried at once.
                loadAmNativeAd();
                return;
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(false);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            // Set before the loader is built, so calls made before the result arrives are ignored.
            adRequested = true;
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), adUnitId);
            builder.forNativeAd(new ProfileHolder(this, 4));
            // Kind 0 makes a load failure fall back to loadAmNativeAd.
            builder.withAdListener(new AdLoadListener(this, 0));
            try {
                // keeps the RemoteException catch valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            } catch (RemoteException e) {
                Log.e("Ads", "Failed to specify native ad options", e);
            }
            adLoader = builder.build();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID")).build());
            AdRequest request = new AdRequest.Builder().build();
            AdLoader loader = adLoader;
            loader.loadAd(request);
        }
    }

    /**
     * Inserts ad placeholders every `frequency` items, resuming from adScanPosition. A zero,
     * negative or unparsable frequency setting falls back to 12.
     */
    public final void insertNativeAds() {
        try {
            if (!AppUtils.canShowAds(getActivity())) {
                return;
            }
            try {
                String admobId = AppPreferences.get("admob_home_native_id");
                String amId = AppPreferences.get("am_home_native_id");
                if (TextUtils.isEmpty(admobId) && TextUtils.isEmpty(amId)) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (adsDisabled) {
                return;
            }
            int position = adScanPosition;
            int frequency = nativeAdFrequency;
            // The setting is parsed only while the cache is not above 0; a missing or bad value is
            // caught and becomes 12.
            if (frequency <= 0) {
                try {
                    nativeAdFrequency = Integer.parseInt(AppPreferences.get("native_ads_frequency_count"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (nativeAdFrequency <= 0) {
                    nativeAdFrequency = 12;
                }
                frequency = nativeAdFrequency;
            }
            List wallpapers = this.wallpapers;
            if (wallpapers != null && wallpapers.size() != 0) {
                int index = position;
                // The bound is re-read on each pass, so the slots inserted during the scan are
                // walked over too.
                for (; position < this.wallpapers.size(); position++) {
                    // With frequency 12, 30 items and a start at 0: index 12 puts an ad at
                    // position 12, index 24 puts one at 25 (the earlier ad shifts it), so 12
                    // wallpapers sit between ads, and the scan ends with adScanPosition 32.
                    if (index != 0 && index % frequency == 0) {
                        int version = Constants.version;
                        try {
                            WallpaperItem adItem = new WallpaperItem("", "");
                            adItem.isAd = true;
                            this.wallpapers.add(insertedAdCount + index, adItem);
                            // no more than 8 ad slots per list
                            if (++insertedAdCount == 8) {
                                // The index step at the end of the loop is skipped by break, so it
                                // is done here to keep adScanPosition past the item just scanned.
                                index++;
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    index++;
                }
                adScanPosition = index;
                this.wallpapers.size();
                int version = Constants.version;
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUserVisibleHint needs categoryMap to exist, so it is created here.
        categoryMap = new LinkedHashMap<>();
        AppPreferences.load(getActivity());
    }
}
