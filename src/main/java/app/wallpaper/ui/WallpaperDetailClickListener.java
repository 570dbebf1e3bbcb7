/*
 * Click handler for the wallpaper detail screen, with type picking the action. Type 0 logs an
 * analytics event and opens a bottom sheet of four radio options pre-checked from the saved
 * choice, and wires its set button to SetWallpaperClickListener. Type 1 closes the screen, type 2
 * opens AnimationSelectedActivity with the wallpaper's thumbnail URL, type 3 flips the favorite
 * state, and any other type toggles the screen's controls.
 */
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

public final class WallpaperDetailClickListener implements View.OnClickListener {
    public final int type;
    public final WallpaperDetailActivity activity;

    public WallpaperDetailClickListener(WallpaperDetailActivity wallpaperDetailActivity, int i) {
        this.type = i;
        this.activity = wallpaperDetailActivity;
    }

    public final void onClick(View view) {
        int type = this.type;
        WallpaperDetailActivity wallpaperDetailActivity = this.activity;
        switch (type) {
            case 0:
                // Analytics failures are printed and do not stop the dialog from opening.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("set", "yes");
                    FingerPrintApplication.instance.getAnalytics().logEvent("Wallpaper", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BottomSheetDialog dialog = new BottomSheetDialog(wallpaperDetailActivity, R.style.BottomSheetDialogTheme);
                // The dialog is kept on the activity as optionsDialog, and each click replaces
                // that reference with a new dialog.
                wallpaperDetailActivity.optionsDialog = dialog;
                // The main RelativeLayout only supplies layout parameters; false leaves the sheet
                // unattached until setContentView puts it in the dialog.
                View sheetView = LayoutInflater.from(wallpaperDetailActivity).inflate(R.layout.bottom_sheet_set_wallpaper, (RelativeLayout) wallpaperDetailActivity.findViewById(R.id.main), false);
                wallpaperDetailActivity.optionsDialog.setContentView(sheetView);
                wallpaperDetailActivity.optionsDialog.show();
                RadioButton homeButton = (RadioButton) sheetView.findViewById(R.id.btn_illustration);
                RadioButton lockButton = (RadioButton) sheetView.findViewById(R.id.btn_abstract);
                RadioButton bothButton = (RadioButton) sheetView.findViewById(R.id.btn_bright);
                RadioButton setAsButton = (RadioButton) sheetView.findViewById(R.id.btn_wallpaper);
                // Saved options 0 to 3 each check exactly one button, in the order home, lock,
                // both and set as; any other value leaves the buttons as the layout defines them.
                // These are the same four values WallpaperSetThread branches on through
                // currentIndex.
                if (AppPreferences.getSelectedOption() == 0) {
                    homeButton.setChecked(true);
                    lockButton.setChecked(false);
                    bothButton.setChecked(false);
                    setAsButton.setChecked(false);
                } else {
                    if (AppPreferences.getSelectedOption() == 1) {
                        lockButton.setChecked(true);
                        homeButton.setChecked(false);
                        bothButton.setChecked(false);
                        setAsButton.setChecked(false);
                    } else {
                        if (AppPreferences.getSelectedOption() == 2) {
                            bothButton.setChecked(true);
                            homeButton.setChecked(false);
                            lockButton.setChecked(false);
                            setAsButton.setChecked(false);
                        } else {
                            if (AppPreferences.getSelectedOption() == 3) {
                                setAsButton.setChecked(true);
                                homeButton.setChecked(false);
                                bothButton.setChecked(false);
                                lockButton.setChecked(false);
                            }
                        }
                    }
                }
                sheetView.findViewById(R.id.btn_set).setOnClickListener(new SetWallpaperClickListener(wallpaperDetailActivity, homeButton, lockButton, bothButton, setAsButton));
                // All four options are made visible (0 is View.VISIBLE) whatever the saved choice
                // is.
                homeButton.setVisibility(0);
                lockButton.setVisibility(0);
                bothButton.setVisibility(0);
                setAsButton.setVisibility(0);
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
                // AnimationSelectedActivity gets the unresolved thumbUrl, while the favorite entry
                // below also stores the URL AppUtils.resolveImageUrl derives from it.
                intent.putExtra("wallpaperSelected", wallpaperDetailActivity.wallpaper.thumbUrl);
                intent.putExtra("position", 0);
                intent.putExtra("option", "wallpaper");
                wallpaperDetailActivity.startActivity(intent);
                return;
            case 3:
                // The flag, the icon and the stored favorites change together, and the favorite is
                // keyed by thumbUrl for both removal and addition.
                if (wallpaperDetailActivity.isFavorite) {
                    wallpaperDetailActivity.isFavorite = false;
                    ((ImageView) wallpaperDetailActivity.binding.favoriteButton).setImageResource(R.mipmap.ic_favorite_off);
                    FavoritesManager favoritesManager = new FavoritesManager(wallpaperDetailActivity, 0);
                    String thumbUrl = wallpaperDetailActivity.wallpaper.thumbUrl;
                    favoritesManager.removeFavorite(thumbUrl);
                    return;
                }
                wallpaperDetailActivity.isFavorite = true;
                ((ImageView) wallpaperDetailActivity.binding.favoriteButton).setImageResource(R.mipmap.ic_favorite_on);
                FavoritesManager favoritesManager = new FavoritesManager(wallpaperDetailActivity, 0);
                String thumbUrl = wallpaperDetailActivity.wallpaper.thumbUrl;
                favoritesManager.addFavorite(thumbUrl, AppUtils.resolveImageUrl(thumbUrl));
                return;
            default:
                // Any type outside 0 to 3 toggles the controls, the same action
                // WallpaperTouchListener type 0 takes on a press.
                WallpaperDetailActivity.toggleButtons(wallpaperDetailActivity);
                return;
        }
    }
}
