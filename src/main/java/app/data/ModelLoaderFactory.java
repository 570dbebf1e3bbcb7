/*
 * Builds a ModelLoader, given the registry it can call back into.
 */
package app.data;

public interface ModelLoaderFactory {

  ModelLoader build(ModelLoaderRegistry multiFactory);
}
