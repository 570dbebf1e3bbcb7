package app.theme;

import androidx.fragment.app.Fragment;

import app.wallpaper.ui.ThemeAdapter;

/** A theme-list page whose grid adapter takes a loaded native ad. */
public class ThemeFragment extends Fragment {
    public ThemeAdapter adapter;
}
