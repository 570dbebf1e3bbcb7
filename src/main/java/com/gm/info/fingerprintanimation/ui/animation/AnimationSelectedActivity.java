/*
 * Lists thumbnails in a three-column grid so the user can pair an earlier choice with its
 * counterpart. When option is wallpaper it lists animations for the named wallpaper; otherwise,
 * including animation, it lists wallpapers for the named animation. Item URLs are built from
 * config counts and the DOMAIN value. Native ad placeholders are then spliced into the same list
 * at a configured frequency, capped at eight. Finally a native ad is requested with the AdMob unit
 * id, or through loadNativeAd with the Ad Manager id when that id is empty. The ad fields and the
 * static frequency carry state between these steps.
 */
package com.gm.info.fingerprintanimation.ui.animation;

import app.core.AdLogger;
import common.SpacingDecoration;

import matching.StringMatcher;

import app.wallpaper.ui.ThemeAdapter;
import app.wallpaper.ui.ClickDispatcher;
import app.wallpaper.ui.WallpaperItem;

import app.animation.ActivitySpanLookup;
import app.animation.AnimationAdListener;

import app.data.ActivityAnimationSelectedBinding;

import app.utils.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gm.info.fingerprintanimation.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.snackbar.Snackbar;

import app.prefs.AppPreferences;

import strings.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;

import views.ViewFinder;

import paths.PathBuilder;

import app.profile.holder.ProfileHolder;

public class AnimationSelectedActivity extends AppCompatActivity {
    public ActivityAnimationSelectedBinding binding;
    /**
     * Grid entries: built per mode, then receives ad placeholders in place, so positions shift
     * after each inserted ad.
     */
    public ArrayList items;
    public ThemeAdapter adapter;
    /**
     * Mode string from the intent: animation and wallpaper choose the list, and any other value
     * falls back to wallpapers.
     */
    public String option;

    public AdLoader nativeAdLoader;
    public NativeAd nativeAd = null;
    /**
     * Set true just before the AdMob request; together with nativeAd it decides whether a request
     * is made.
     */
    public boolean adLoading;
    public boolean adsLoaded;
    /**
     * Set once ad insertion is over: after the eighth placeholder, when none fit, or when the
     * network is down.
     */
    public boolean adsFinished;
    /**
     * Number of placeholders inserted; it is also the offset added to each insert position, since
     * earlier ads shift the items after them.
     */
    public int adCount = Integer.parseInt("0");
    /**
     * Position where the last insertion scan stopped.
     */
    public int adInsertIndex = Integer.parseInt("0");
    public static int nativeAdsFrequency = Integer.parseInt("-1");

    /**
     * Name from the intent under animSelected; paired with every wallpaper loadWallpapers builds.
     */
    public String animName;
    public String wallpaperName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_animation_selected, null, false);
        int missingId = R.id.appbar;
        // The app bar is only checked for presence, not kept; missingId follows each lookup so the
        // final exception names the first absent view.
        if ((ConstraintLayout) ViewFinder.findChildViewById(root, R.id.appbar) != null) {
            missingId = R.id.back_layout;
            RelativeLayout innerLayout = (RelativeLayout) ViewFinder.findChildViewById(root, R.id.back_layout);
            if (innerLayout != null) {
                missingId = R.id.back_button;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, R.id.back_button);
                if (backButton != null) {
                    missingId = R.id.rv_favorites;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rv_favorites);
                    if (recyclerView != null) {
                        missingId = R.id.tv_title;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(root, R.id.tv_title);
                        if (titleText != null) {
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            // The binding is created only after every lookup succeeded, and the
                            // content view is set right after it.
                            binding = new ActivityAnimationSelectedBinding(rootLayout, innerLayout, backButton, recyclerView, titleText);
                            setContentView(rootLayout);

                            // Only the name matching the mode is paired with generated URLs:
                            // animName for wallpapers, wallpaperName for animations.
                            animName = getIntent().getStringExtra("animSelected");
                            wallpaperName = getIntent().getStringExtra("wallpaperSelected");
                            getIntent().getIntExtra("position", Integer.parseInt("0"));
                            option = getIntent().getStringExtra("option");

                            ((ImageView) binding.backButton).setOnClickListener(new ClickDispatcher(this, 1));

                            items = new ArrayList();
                            AppPreferences.getInstance(this);

                            // An animation was chosen first, so the grid offers wallpapers; the
                            // final else does the same for any unrecognized option.
                            if (StringMatcher.matches(option, "animation")) {
                                ((TextView) binding.titleText).setText(getString(R.string.title_select_wallpaper));
                                Snackbar.make((RelativeLayout) binding.contentLayout, R.string.hint_select_wallpaper, Snackbar.LENGTH_LONG).show();
                                loadWallpapers();
                            } else if (StringMatcher.matches(option, "wallpaper")) {
                                ((TextView) binding.titleText).setText(getString(R.string.title_select_animation));
                                Snackbar.make((RelativeLayout) binding.contentLayout, R.string.hint_select_animation, Snackbar.LENGTH_LONG).show();
                                items = new ArrayList();
                                // Counts arrive as strings; a missing or non-numeric gif_end_count
                                // throws NumberFormatException in the loop header, which lies
                                // outside the try blocks below.
                                String totalImages = AppPreferences.getConfig("gif_end_count");
                                String domain = AppPreferences.getConfig("DOMAIN");

                                // The main range runs from 1 up to gif_end_count exclusive: a
                                // count of 5 yields indices 1 to 4, each URL built from the path,
                                // the index and .gif. The wallpaper name is the first constructor
                                // argument and the URL the second, the reverse of loadWallpapers.
                                for (int i = Integer.parseInt("1"); i < Integer.parseInt(totalImages); ++i) {
                                    StringBuilder path = PathBuilder.createPath(domain, "/FingerPrintAnimation/thumb/Animation_");
                                    items.add(new WallpaperItem(wallpaperName, StringUtil.buildUrl(path, i, ".gif")));
                                }

                                String extraGifEndCount = AppPreferences.getConfig("extra_gif_end_count");
                                // A second range starts at 500 and runs only when
                                // extra_gif_end_count is non-empty: a value of 503 adds indices
                                // 500, 501 and 502, while 500 or less adds none.
                                for (int i = 500; !TextUtils.isEmpty(extraGifEndCount) && i < Integer.parseInt(extraGifEndCount); ++i) {
                                    StringBuilder path = PathBuilder.createPath(domain, "/FingerPrintAnimation/thumb/Animation_");
                                    items.add(new WallpaperItem(wallpaperName, StringUtil.buildUrl(path, i, ".gif")));
                                }

                                // The adapter is flagged animated and placed in a three-column
                                // grid whose span sizes come from ActivitySpanLookup code 1;
                                // loadWallpapers uses code 0.
                                adapter = new ThemeAdapter(this, items);
                                adapter.animated = true;
                                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                                layoutManager.setSpanSizeLookup(new ActivitySpanLookup(this, 1));
                                ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                // getDimension returns pixels as a float, and the cast truncates
                                // it for SpacingDecoration.
                                int spacing = (int) getResources().getDimension(R.dimen.grid_spacing);
                                ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingDecoration(spacing));
                                ((RecyclerView) binding.recyclerView).setItemAnimator(null);
                                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                            } else {
                                ((TextView) binding.titleText).setText(getString(R.string.title_select_wallpaper));
                                Snackbar.make((RelativeLayout) binding.contentLayout, R.string.hint_select_wallpaper, Snackbar.LENGTH_LONG).show();
                                loadWallpapers();
                            }

                            // Insert native ad placeholders every nativeAdsFrequency items, at most 8.
                            try {
                                // Insertion runs only while adsFinished is false. With no network
                                // it is marked finished at once, and at least one of the two
                                // native unit ids must be configured.
                                boolean isNetworkAvailable = false;
                                if (!adsFinished) {
                                    isNetworkAvailable = AppUtils.isNetworkConnected(this);
                                    if (isNetworkAvailable) {
                                        try {
                                            String admobNativeId = AppPreferences.getConfig("admob_native_inner_id");
                                            String adManagerNativeId = AppPreferences.getConfig("am_native_inner_id");

                                            if (!TextUtils.isEmpty(admobNativeId) || !TextUtils.isEmpty(adManagerNativeId)) {
                                                if (!adsLoaded) {
                                                    int startIndex = adInsertIndex;

                                                    // The frequency is static, so it is read from config
                                                    // only while it is 0 or less and is then shared by
                                                    // later instances. A value of 0 or less, including
                                                    // the initial -1 left by a failed parse, becomes 12.
                                                    if (nativeAdsFrequency <= 0) {
                                                        try {
                                                            nativeAdsFrequency = Integer.parseInt(AppPreferences.getConfig("native_ads_frequency_count"));
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (nativeAdsFrequency <= 0) {
                                                            nativeAdsFrequency = Integer.parseInt("12");
                                                        }
                                                    }
                                                    // A null or empty list skips insertion and leaves
                                                    // adsFinished and adInsertIndex unchanged.
                                                    if (items != null && items.size() != 0) {
                                                        int i = startIndex;
                                                        for (; i < items.size(); i++) {
                                                            // The insert position i + adCount accounts for ads
                                                            // already added. With frequency 12 and 30 items: i =
                                                            // 12 puts an ad at 12, then i = 24 puts one at 25,
                                                            // so each ad follows twelve original items; the size
                                                            // grows to 32 and the scan ends at i = 32.
                                                            if (i != 0 && i % nativeAdsFrequency == 0) {
                                                                try {
                                                                    WallpaperItem item = new WallpaperItem("", "");
                                                                    item.isAd = true;
                                                                    items.add(i + adCount, item);
                                                                    adCount++;
                                                                    // The eighth ad ends insertion; i is advanced before
                                                                    // the break, so adInsertIndex records the position
                                                                    // after the last one handled.
                                                                    if (adCount == Integer.parseInt("8")) {
                                                                        i++;
                                                                        adsFinished = true;
                                                                        break;
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                        adInsertIndex = i;
                                                        // A list too short for even one ad, say 10 items
                                                        // with frequency 12, leaves adCount at 0 and marks
                                                        // insertion finished.
                                                        if (adCount == 0) {
                                                            adsFinished = true;
                                                        }
                                                        items.size();
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        adsFinished = true;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!isFinishing()) {
                                // A request is made only when the network is up and either no
                                // native ad is held or none is loading; since nativeAd starts
                                // null, on the first run only the network and finishing state
                                // matter.
                                if (AppUtils.isNetworkConnected(this) && (nativeAd == null || !adLoading)) {
                                    String admobNativeId = AppPreferences.getConfig("admob_native_inner_id");
                                    // Without an AdMob unit id, loadNativeAd tries the Ad Manager
                                    // id instead.
                                    if (TextUtils.isEmpty(admobNativeId)) {
                                        loadNativeAd();
                                    } else {
                                        // Videos in the native ad start unmuted; ProfileHolder
                                        // with code 6 receives the loaded ad and
                                        // AnimationAdListener code 0 the ad events.
                                        VideoOptions nativeOptions = new VideoOptions.Builder().setStartMuted(false).build();
                                        adLoading = true;
                                        AdLoader.Builder builder = new AdLoader.Builder(this, admobNativeId);
                                        builder.forNativeAd(new ProfileHolder(this, 6));
                                        builder.withAdListener(new AnimationAdListener(this, 0));
                                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(nativeOptions).build());
                                        nativeAdLoader = builder.build();
                                        // The request configuration applies to MobileAds as a
                                        // whole and registers the listed device id as a test
                                        // device before loading.
                                        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                                        nativeAdLoader.loadAd(new AdRequest.Builder().build());
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Fallback loader using the Ad Manager unit id. It returns quietly without network or without
     * that id. It differs from the AdMob path by using AnimationAdListener code 1, setting no
     * video options and leaving adLoading unchanged.
     */
    public final void loadNativeAd() {
        if (!AppUtils.isNetworkConnected(this)) return;
        String adManagerNativeId = AppPreferences.getConfig("am_native_inner_id");
        if (TextUtils.isEmpty(adManagerNativeId)) return;


        AdLoader.Builder builder = new AdLoader.Builder(this, adManagerNativeId);
        builder.forNativeAd(new ProfileHolder(this, 6));
        builder.withAdListener(new AnimationAdListener(this, 1));
        nativeAdLoader = builder.build();

        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Fills the grid with wallpapers for the chosen animation and replaces items with a fresh
     * list, so any entries added earlier are dropped.
     */
    public final void loadWallpapers() {
        items = new ArrayList();
        // A missing or non-numeric wallpaper_end_count throws NumberFormatException. A count of 4
        // yields indices 1 to 3 with .jpg; the URL is the first constructor argument and animName
        // the second.
        String totalImages = AppPreferences.getConfig("wallpaper_end_count");
        String domain = AppPreferences.getConfig("DOMAIN");

        for (int i = Integer.parseInt("1"); i < Integer.parseInt(totalImages); ++i) {
            StringBuilder path = PathBuilder.createPath(domain, "/FingerPrintAnimation/thumb/Wallpaper_");
            items.add(new WallpaperItem(StringUtil.buildUrl(path, i, ".jpg"), animName));
        }

        String extraGifEndCount = AppPreferences.getConfig("extra_wallpaper_end_count");
        // Extra wallpapers start at 500 and require a non-empty extra_wallpaper_end_count, which
        // is parsed again on every check.
        for (int i = 500; !TextUtils.isEmpty(extraGifEndCount) && i < Integer.parseInt(extraGifEndCount); ++i) {
            StringBuilder path = PathBuilder.createPath(domain, "/FingerPrintAnimation/thumb/Wallpaper_");
            items.add(new WallpaperItem(StringUtil.buildUrl(path, i, ".jpg"), animName));
        }

        // The grid setup mirrors the animation branch, except that ActivitySpanLookup gets code 0.
        adapter = new ThemeAdapter(this, items);
        adapter.animated = true;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new ActivitySpanLookup(this, 0));
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        int spacing = (int) getResources().getDimension(R.dimen.grid_spacing);
        ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingDecoration(spacing));
        ((RecyclerView) binding.recyclerView).setItemAnimator(null);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }
}
