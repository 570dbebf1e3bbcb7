package app.wallpaper.ui;

import android.content.res.TypedArray;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.gm.info.fingerprintanimation.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gm.info.fingerprintanimation.FingerPrintApplication;
import com.gm.info.fingerprintanimation.ui.aiwallpaper.WallpaperDetailActivity;
import com.gm.info.fingerprintanimation.ui.animation.AnimationSelectedActivity;

import app.common.FavoritesManager;
import app.utils.AppUtils;
import app.prefs.AppPreferences;

/**
 * Click handler for the detail screen's buttons. Type 0 opens the set-wallpaper dialog, 1 closes
 * the screen, 2 opens the animation picker, 3 toggles the favourite, and any other type toggles
 * the controls.
 */
public final class WallpaperDetailClickListener implements View.OnClickListener {
    public final int type;
    public final WallpaperDetailActivity activity;

    public WallpaperDetailClickListener(WallpaperDetailActivity wallpaperDetailActivity, int i) {
        this.type = i;
        this.activity = wallpaperDetailActivity;
    }

    public final void onClick(View view) {
        int i2 = this.type;
        WallpaperDetailActivity wallpaperDetailActivity = this.activity;
        switch (i2) {
            case 0:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("set", "yes");
                    FingerPrintApplication.instance.getAnalytics().logEvent("Wallpaper", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                WallpaperDetailActivity wallpaperDetailActivity2 = this.activity;
                BottomSheetDialog dialog = new BottomSheetDialog(wallpaperDetailActivity2, 2132017443);
                wallpaperDetailActivity2.permissionHelper = dialog;
                View inflate = LayoutInflater.from(wallpaperDetailActivity2).inflate(2131558465, (RelativeLayout) wallpaperDetailActivity2.findViewById(R.id.main), false);
                wallpaperDetailActivity2.permissionHelper.setContentView(inflate);
                wallpaperDetailActivity2.permissionHelper.show();
                RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.btn_illustration);
                RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.btn_abstract);
                RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.btn_bright);
                RadioButton radioButton4 = (RadioButton) inflate.findViewById(R.id.btn_wallpaper);
                // Pre-checks the radio button for the saved option (0 to 3). Any other saved value
                // leaves all four buttons at their layout defaults.
                if (AppPreferences.getSelectedOption() == 0) {
                    radioButton.setChecked(true);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                } else {
                    if (AppPreferences.getSelectedOption() == 1) {
                        radioButton2.setChecked(true);
                        radioButton.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                    } else {
                        if (AppPreferences.getSelectedOption() == 2) {
                            radioButton3.setChecked(true);
                            radioButton.setChecked(false);
                            radioButton2.setChecked(false);
                            radioButton4.setChecked(false);
                        } else {
                            if (AppPreferences.getSelectedOption() == 3) {
                                radioButton4.setChecked(true);
                                radioButton.setChecked(false);
                                radioButton3.setChecked(false);
                                radioButton2.setChecked(false);
                            }
                        }
                    }
                }
                inflate.findViewById(R.id.btn_set).setOnClickListener(new SetWallpaperClickListener(wallpaperDetailActivity2, radioButton, radioButton2, radioButton3, radioButton4));
                radioButton.setVisibility(0);
                radioButton2.setVisibility(0);
                radioButton3.setVisibility(0);
                radioButton4.setVisibility(0);
                return;
            case 1:
                wallpaperDetailActivity.finish();
                return;
            case 2:
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("AnimeSelect", "yes");
                    FingerPrintApplication.instance.getAnalytics().logEvent("Wallpaper", bundle2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Intent intent = new Intent(wallpaperDetailActivity, AnimationSelectedActivity.class);
                intent.putExtra("wallpaperSelected", wallpaperDetailActivity.wallpaper.thumbUrl);
                // The position is always 0 and the option is always "wallpaper". The chosen
                // wallpaper is identified only by its thumbnail URL.
                intent.putExtra("position", 0);
                intent.putExtra("option", "wallpaper");
                wallpaperDetailActivity.startActivity(intent);
                return;
            case 3:
                // The flag and the icon flip before storage is updated. Favourites are keyed by
                // the thumbnail URL, and adding one also stores its resolved image URL.
                if (wallpaperDetailActivity.isFavorite) {
                    wallpaperDetailActivity.isFavorite = false;
                    ((ImageView) wallpaperDetailActivity.binding.favoriteButton).setImageResource(2131755010);
                    FavoritesManager favoritesManager = new FavoritesManager(wallpaperDetailActivity, 0);
                    String str = wallpaperDetailActivity.wallpaper.thumbUrl;
                    favoritesManager.removeFavorite(str);
                    return;
                }
                wallpaperDetailActivity.isFavorite = true;
                ((ImageView) wallpaperDetailActivity.binding.favoriteButton).setImageResource(2131755011);
                FavoritesManager favoritesManager2 = new FavoritesManager(wallpaperDetailActivity, 0);
                String str2 = wallpaperDetailActivity.wallpaper.thumbUrl;
                favoritesManager2.addFavorite(str2, AppUtils.resolveImageUrl(str2));
                return;
            default:
                WallpaperDetailActivity.toggleButtons(wallpaperDetailActivity);
                return;
        }
    }
}
