package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Opens a fetcher for a local Uri.
 */
public interface SourceCallback {
    DataFetcher openUri(Uri uri);
}
