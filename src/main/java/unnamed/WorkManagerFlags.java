/*
 * Hands out WorkManagerFlagSet from a public singleton; the constructor wraps a new
 * WorkManagerFlagsImpl with FlagSuppliers, and get casts the provider's result back.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code WorkManagerFlagsImpl}.
 */
public final class WorkManagerFlags implements FlagSupplier {
  public static final WorkManagerFlags instance = new WorkManagerFlags();

  private final FlagSupplier provider;

  public WorkManagerFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new WorkManagerFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final WorkManagerFlagSet get() {
    return (WorkManagerFlagSet) provider.get();
  }
}
