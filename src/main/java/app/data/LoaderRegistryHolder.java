/*
 * Pairs a new ModelLoaderRegistry built from the given throwable-list pool with a ProfileHolder
 * cache; both are fixed at construction.
 */
package app.data;

import androidx.core.util.Pools;

import app.profile.holder.ProfileHolder;

public final class LoaderRegistryHolder {
  public final ModelLoaderRegistry registry;
  public final ProfileHolder cache;

  public LoaderRegistryHolder(Pools.Pool throwableListPool) {
    ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(throwableListPool);
    cache = new ProfileHolder(13);
    registry = modelLoaderRegistry;
  }
}
