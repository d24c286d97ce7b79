/*
 * Forwards get to a delegate assigned after construction, and throws IllegalStateException while
 * it is still null.
 */
package unnamed;

public final class DelegatingProvider implements ProviderRef {
  public SupplierSource delegate;

  @Override
  public final Object get() {
    SupplierSource current = delegate;
    if (current != null) {
      return current.get();
    } else {
      throw new IllegalStateException();
    }
  }
}
