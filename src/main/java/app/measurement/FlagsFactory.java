package app.measurement;

import android.net.Uri;

public abstract class FlagsFactory {
    // The flag provider's content URI for a package.
    public static Uri getContentUri(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
