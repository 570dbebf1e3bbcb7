/*
 * Identifies a decoded and transformed resource by its source key, signature, target size,
 * transformation, decoded class and options. updateDiskCacheKey feeds these into a digest in a
 * fixed order, while equals and hashCode compare the same fields for in-memory lookups.
 * Transformation is the only field checked for null. arrayPool is stored but takes part in none of
 * the three.
 */
package app.engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Names a decoded and transformed resource in the disk cache.
 */
public final class ResourceCacheKey implements Key {
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation transformation;
    public final Class decodedResourceClass;
    public final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
            Transformation transformation, Class decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Packs width and then height as two big-endian 4-byte ints, so a 100x200 target feeds the
        // bytes 00 00 00 64 00 00 00 C8 before any key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        // CHARSET is inherited from Key. The class name keeps apart entries decoded to different
        // resource classes from the same source.
        messageDigest.update(decodedResourceClass.getName().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey other = (ResourceCacheKey) o;
        // The null check on transformation mirrors the digest, where a null transformation adds
        // nothing.
        return width == other.width && height == other.height && sourceKey.equals(other.sourceKey)
                && signature.equals(other.signature) && decodedResourceClass.equals(other.decodedResourceClass)
                && options.equals(other.options)
                && (transformation == null ? other.transformation == null : transformation.equals(other.transformation));
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the usual multiplier of 31, in the order sourceKey, signature,
        // width, height, transformation, decoded class, options. A null transformation adds 0.
        int result = 31 * (31 * (31 * sourceKey.hashCode() + signature.hashCode()) + width) + height;
        result = 31 * result + (transformation != null ? transformation.hashCode() : 0);
        return 31 * (31 * result + decodedResourceClass.hashCode()) + options.hashCode();
    }
}
