/*
 * Pairs a model class and a data class with the factory that builds loaders for that pair.
 */
package app.data;

public final class FactoryEntry {
  public final Class modelClass;
  public final Class dataClass;
  public final ModelLoaderFactory factory;

  public FactoryEntry(
      Class modelClass, Class dataClass, ModelLoaderFactory factory) {
    this.modelClass = modelClass;
    this.dataClass = dataClass;
    this.factory = factory;
  }
}
