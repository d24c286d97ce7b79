/*
 * Builds a new unmodifiable set on each get. It calls every single-element provider and every
 * collection provider again each time, and equal elements collapse into one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetFactory implements ProviderRef {
  private final List<SupplierSource> singletonProviders;
  private final List<SupplierSource> collectionProviders;

  public SetFactory(List<SupplierSource> singletonProviders, List<SupplierSource> collectionProviders) {
    this.singletonProviders = singletonProviders;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public final Set get() {
    // Collections are fetched before any insert so their sizes count toward the set's starting
    // capacity.
    int size = this.singletonProviders.size();
    List<Collection<Object>> collections = new ArrayList(this.collectionProviders.size());
    int collectionCount = this.collectionProviders.size();

    for(int i = 0; i < collectionCount; ++i) {
      Collection<Object> elements = (Collection)((SupplierSource)this.collectionProviders.get(i)).get();
      size += elements.size();
      collections.add(elements);
    }

    // Below 3 the capacity is size + 1. Otherwise it is size / 0.75 + 1, so the default load
    // factor is not exceeded, capped at Integer.MAX_VALUE from 2^30 up. For example, size 6 gives
    // 6 / 0.75 + 1 = 9.
    Set<Object> set = new HashSet(size < 3 ? size + 1 : (size < 1073741824 ? (int)((float)size / 0.75F + 1.0F) : Integer.MAX_VALUE));
    int singletonCount = singletonProviders.size();

    for(int i = 0; i < singletonCount; ++i) {
      Object provided = ((SupplierSource)singletonProviders.get(i)).get();
      // A null element throws NullPointerException through getClass().
      provided.getClass();
      set.add(provided);
    }

    int collectionListCount = collections.size();

    for(int i = 0; i < collectionListCount; ++i) {
      for(Object provided : (Collection)collections.get(i)) {
        // Elements from collections also reject null, and they are added after all single
        // elements.
        provided.getClass();
        set.add(provided);
      }
    }

    return Collections.unmodifiableSet(set);
  }

  /**
   * Shared provider of the immutable empty set.
   */
  public static final ProviderRef EMPTY = InstanceFactory.of(Collections.emptySet());
}
