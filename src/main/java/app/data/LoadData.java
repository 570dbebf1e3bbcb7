/*
 * Bundles the cache key for a load with the fetcher that supplies its data; alternateKeys is
 * always an empty list.
 */
package app.data;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class LoadData {
  public final Key sourceKey;
  public final List alternateKeys;
  public final DataFetcher fetcher;

  public LoadData(Key sourceKey, DataFetcher fetcher) {
    List list = Collections.emptyList();
    // Each check throws with this message on null, so a null key or fetcher fails at construction
    // rather than later.
    Preconditions.checkNotNull(sourceKey, "Argument must not be null");
    this.sourceKey = sourceKey;
    Preconditions.checkNotNull(list, "Argument must not be null");
    this.alternateKeys = list;
    Preconditions.checkNotNull(fetcher, "Argument must not be null");
    this.fetcher = fetcher;
  }
}
