/*
 * Supplies one shared FlagsSource made from a DefaultFlagsSource and wrapped with
 * Suppliers.ofInstance and then Suppliers.memoize. isEnabled reports the opted-in state of the
 * static instance's source.
 */
package unnamed;

public final class FeatureFlags implements Supplier<FlagsSource> {
  public static final FeatureFlags INSTANCE = new FeatureFlags();
  private final Supplier<FlagsSource> provider;

  public FeatureFlags() {
    Supplier<FlagsSource> delegatingProvider = Suppliers.ofInstance(new DefaultFlagsSource());
    provider = Suppliers.memoize(delegatingProvider);
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isOptedIn();
  }

  @Override
  public final FlagsSource get() {
    return (FlagsSource)provider.get();
  }
}
