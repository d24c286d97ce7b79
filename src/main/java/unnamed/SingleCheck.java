/*
 * Caches a delegate's result without locking. Threads racing on the first call may each invoke the
 * delegate, but once a result is stored the delegate is dropped and later calls return the stored
 * value.
 */
package unnamed;

import java.util.Objects;

public final class SingleCheck implements SupplierSource {
  private static final Object UNINITIALIZED = new Object();

  private volatile SupplierSource delegate;
  private volatile Object instance = UNINITIALIZED;

  private SingleCheck(SupplierSource delegate) {
    this.delegate = delegate;
  }

  public static SupplierSource provider(SupplierSource delegateProvider) {
    // A DoubleCheck or SingleCheck already caches its value, so it is returned without wrapping.
    return delegateProvider instanceof SingleCheck ? delegateProvider : (delegateProvider instanceof DoubleCheck ? delegateProvider : new SingleCheck((SupplierSource)Objects.requireNonNull(delegateProvider)));
  }

  @Override
  public final Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      SupplierSource current = delegate;
      // A null delegate means another thread has already stored the result, so instance is read
      // again.
      if (current == null) {
        result = instance;
      } else {
        result = current.get();
        instance = result;
        delegate = null;
      }
    }

    return result;
  }
}
