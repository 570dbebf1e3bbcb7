// Stand-in: androidx.core ContentInfoCompat.BuilderCompat31Impl's ContentInfo.Builder calls, for running under Robolectric.
package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Static single-call wrappers over android.view.ContentInfo.Builder, which exists only from API
 * 31.
 */
public final class ContentInfoHelper {
    public static ContentInfo.Builder createClip(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
