package app.engine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What one load asks for: the model, the target classes and size, and where to look.
 */
public final class LoadContext {
    public Glide glide;
    public Object model;
    public Class resourceClass = Object.class;
    public Class transcodeClass;
    public int width;
    public int height;
    public Options options = new Options();
    public Priority priority = Priority.NORMAL;
    public Key signature;
    public DiskCache diskCache;
    public final Map transformations = new HashMap();

    /** The distinct source keys of every loader registered for the model. */
    public List getSourceKeys() {
        ArrayList keys = new ArrayList();
        for (Object loader : glide.getRegistry().getModelLoaders(model)) {
            ModelLoader.LoadData data = ((ModelLoader) loader).buildLoadData(model, width, height, options);
            if (data != null && !keys.contains(data.sourceKey)) {
                keys.add(data.sourceKey);
            }
        }
        return keys;
    }

    public Transformation getTransformation(Class resourceClass) {
        Transformation transformation = (Transformation) transformations.get(resourceClass);
        return transformation != null ? transformation : UnitTransformation.get();
    }

    /** The load path from dataClass to the wanted classes, or null when there is none. */
    public Object getLoadPath(Class dataClass) {
        return glide.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }
}
