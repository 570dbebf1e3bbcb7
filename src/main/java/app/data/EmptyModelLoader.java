/*
 * A Glide ModelLoader that accepts no model: handles always returns false and buildLoadData
 * returns null, so Glide never uses it to load anything.
 */
package app.data;

import com.bumptech.glide.load.Options;

/**
 * Handles no model and builds nothing.
 */
public final class EmptyModelLoader implements ModelLoader {
    public final int kind;

    public EmptyModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
