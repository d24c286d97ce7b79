/*
 * Provider that returns one instance fixed at creation. of rejects null with NullPointerException,
 * so get never returns null.
 */
package unnamed;

import java.util.Objects;

public final class InstanceFactory implements ProviderRef, ListProvider {
  public final Object instance;

  private InstanceFactory(Object newInstance) {
    instance = newInstance;
  }

  @Override
  public final Object get() {
    return instance;
  }
  
  public static ProviderRef of(Object instance) {
    return new InstanceFactory(Objects.requireNonNull(instance));
  }
}
