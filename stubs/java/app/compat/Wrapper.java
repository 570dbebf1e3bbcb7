// Stand-in: androidx.core ContentInfoCompat.Compat31Impl, for running under Robolectric.
package app.compat;

import android.view.ContentInfo;

public final class Wrapper {
    public final ContentInfo info;

    public Wrapper(ContentInfo info) {
        this.info = info;
    }
}
