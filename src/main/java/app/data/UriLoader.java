/*
 * Turns MediaStore Uris into load data, with kind choosing the mode. handles splits the two
 * thumbnail modes on whether the path has a video segment, and buildLoadData returns null whenever
 * a thumbnail mode cannot serve the requested size or options. Every LoadData is keyed by the Uri
 * alone, so requests of different sizes share a key.
 */
package app.data;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import android.content.Context;
import android.net.Uri;

public final class UriLoader implements ModelLoader {
    // 0: file path of any media Uri; 1: image thumbnails; 2: video thumbnails
    public final int kind;
    public final Context context;

    public UriLoader(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Thumbnail modes keep the application context rather than the one passed in; kind 0
            // keeps the given context.
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (kind) {
            case 0:
                {
                    Uri uri = (Uri) model;
                    ObjectKey key = new ObjectKey(uri);
                    return new LoadData(key, new UriFetcher(context, 0, uri));
                }
            case 1:
                {
                    Uri uri = (Uri) model;
                    // Thumbnails only serve bounded sizes: 300 by 200 passes, while 600 by 200, or
                    // either dimension equal to Integer.MIN_VALUE, yields null.
                    if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                        ObjectKey key = new ObjectKey(uri);
                        return new LoadData(key, ThumbFetcher.buildImageFetcher(context, uri));
                    }
                    return null;
                }
            default:
                {
                    Uri uri = (Uri) model;
                    if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                        // The video mode also needs the TARGET_FRAME option set to DEFAULT_FRAME;
                        // an absent option makes frameTime null and the result null.
                        Long frameTime = (Long) options.get(VideoDecoder.TARGET_FRAME);
                        if (frameTime != null && frameTime.longValue() == VideoDecoder.DEFAULT_FRAME) {
                            ObjectKey key = new ObjectKey(uri);
                            return new LoadData(key, ThumbFetcher.buildVideoFetcher(context, uri));
                        }
                    }
                    return null;
                }
        }
    }

    @Override
    public boolean handles(Object model) {
        switch (kind) {
            case 0:
                return MediaStoreUtil.isMediaStoreUri((Uri) model);
            case 1:
                {
                    Uri uri = (Uri) model;
                    // A Uri with a video path segment goes to kind 2 instead, so kinds 1 and 2
                    // never both accept the same Uri.
                    return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
                }
            default:
                {
                    Uri uri = (Uri) model;
                    return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
                }
        }
    }
}
