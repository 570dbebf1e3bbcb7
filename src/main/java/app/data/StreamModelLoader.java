/*
 * Builds load data for a Uri model, keyed by an ObjectKey of that Uri, with the fetcher taken from
 * the SourceCallback's openUri. Both methods cast the model to Uri, so any other model type throws
 * ClassCastException.
 */
package app.data;

import android.content.ContentResolver;
import android.net.Uri;

import app.loader.SourceCallback;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads file, content and android.resource Uris through the fetcher its factory opens.
 */
public final class StreamModelLoader implements ModelLoader {
    public final SourceCallback factory;

    public StreamModelLoader(SourceCallback factory) {
        this.factory = factory;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Equal Uris give equal keys and so share cached results, but openUri is called anew each
        // time load data is built.
        return new LoadData(new ObjectKey(uri), factory.openUri(uri));
    }

    @Override
    public boolean handles(Object model) {
        String scheme = ((Uri) model).getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }
}
