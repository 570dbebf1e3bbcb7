// Stand-in: androidx.core ContentInfoCompat.BuilderCompat, for running under Robolectric.
package app.contentinfo;

import android.net.Uri;
import android.os.Bundle;

public interface Builder {
    Content build();

    void setExtras(Bundle extras);

    void setUri(Uri uri);

    void setFlags(int flags);
}
