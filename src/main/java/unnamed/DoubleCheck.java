/*
 * Caches a delegate's result with double-checked locking, so after the first value is stored the
 * delegate is released and never called again. provider and lazy wrap a source only when it does
 * not already have the wanted type.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheck implements SupplierSource, ListProvider {
  /**
   * A private sentinel distinct from every real value, so a null result can be cached too.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile SupplierSource delegate;
  private volatile Object instance = UNINITIALIZED;
  
  private DoubleCheck(SupplierSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    Object result = instance;
    Object uninitialized = UNINITIALIZED;
    if (result == uninitialized) {
      synchronized (this) {
        result = instance;
        if (result == uninitialized) {
          result = delegate.get();
          Object current = instance;
          // A recursive call through the delegate may already have stored a value. The same value
          // is accepted, but a different one means two instances were made for one scope.
          if (current != uninitialized && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". " + "This is likely due to a circular dependency.");
          }

          instance = result;
          // Dropping the delegate lets it and what it holds be collected; later calls never reach
          // it because instance is set.
          delegate = null;
        }
      }
    }

    return result;
  }

  public static ListProvider provider(SupplierSource delegateProvider) {
    // Any ListProvider is returned as is, which avoids wrapping a provider twice.
    return delegateProvider instanceof ListProvider ? (ListProvider)delegateProvider : new DoubleCheck((SupplierSource)Objects.requireNonNull(delegateProvider));
  }
  
  public static SupplierSource lazy(SupplierSource supplierSource) {
    // getClass() throws NullPointerException for a null source.
    supplierSource.getClass();
    return supplierSource instanceof DoubleCheck ? supplierSource : new DoubleCheck(supplierSource);
  }
}
