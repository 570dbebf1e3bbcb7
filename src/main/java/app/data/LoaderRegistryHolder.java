package app.data;

import androidx.core.util.Pools;

import app.profile.holder.ProfileHolder;

/**
 * Owns one ModelLoaderRegistry and one ProfileHolder, both created in the constructor.
 */
public final class LoaderRegistryHolder {
  public final ModelLoaderRegistry registry;
  public final ProfileHolder pool;

  public LoaderRegistryHolder(Pools.Pool mThemeGlideContext) {
    ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(mThemeGlideContext);
    pool = new ProfileHolder(13);
    registry = modelLoaderRegistry;
  }
}
