package a5;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the main screen layout: the root and the two top-bar icons.
 */
public final class I0_2 {
    public final RelativeLayout root;
    public final View z;
    public final View A;

    public I0_2(RelativeLayout root, View favoritesIcon, View languageIcon) {
        this.root = root;
        this.z = favoritesIcon;
        this.A = languageIcon;
    }
}
