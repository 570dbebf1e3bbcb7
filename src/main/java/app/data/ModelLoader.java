/*
 * Turns a model, target size and options into load data; handles filters which models apply.
 */
package app.data;

import com.bumptech.glide.load.Options;

public interface ModelLoader {
  LoadData buildLoadData(Object model, int width, int height, Options options);

  boolean handles(Object model);
}
