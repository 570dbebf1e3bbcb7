package binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the main screen layout: the root and the two top-bar icons.
 */
public final class MainBinding {
    public final RelativeLayout root;
    public final View favoritesIcon;
    public final View languageIcon;

    public MainBinding(RelativeLayout root, View favoritesIcon, View languageIcon) {
        this.root = root;
        this.favoritesIcon = favoritesIcon;
        this.languageIcon = languageIcon;
    }
}
