package app.data;

import app.load.InputRewinder;

/**
 * buildLoadData may return null when a model or size isn't served.
 */
public interface ModelLoader {
  LoadData buildLoadData(Object model, int width, int height, InputRewinder options);

  boolean handles(Object model);
}
