package binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding shared by the favourites and language screens: root, back button and two content
 * views (pager and tabs, or done button and list).
 */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final View backButton;
    public final View contentA;
    public final View contentB;
    public final int kind;

    public ActivityBinding(RelativeLayout root, View backButton, View contentA, View contentB, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.contentA = contentA;
        this.contentB = contentB;
        this.kind = kind;
    }
}
