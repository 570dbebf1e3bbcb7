package app.data;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Opens a fetcher for a path inside the app's assets.
 */
public interface ModelSource {
    DataFetcher openAsset(AssetManager assetManager, String path);
}
