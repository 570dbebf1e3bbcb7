// Stand-in: androidx.core ContentInfoCompat, for running under Robolectric.
package app.contentinfo;

import app.compat.Wrapper;

public final class Content {
    public final Wrapper compat;

    public Content(Wrapper compat) {
        this.compat = compat;
    }
}
