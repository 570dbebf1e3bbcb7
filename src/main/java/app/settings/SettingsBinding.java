package app.settings;

import android.view.View;

/**
 * Views of the theme editor (ThemeSettingActivity), filled in by the activity after inflation.
 */
public final class SettingsBinding {
    public View overlay;
    public View previewImage;
    public View actionImage;
    public View wallpaperImage;
    public View loadingAnimation;
    public View positionSeekBar;
    public View sizeSeekBar;
    public View applyButton;
    public View previewButton;
}
