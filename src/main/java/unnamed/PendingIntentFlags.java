/*
 * Serves PendingIntentFlagSet from a public singleton using Supplier, Suppliers.ofInstance and
 * Suppliers.memoize; the constructor creates one PendingIntentFlagSetImpl, which runs that class's
 * static block and so creates its flags.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code PendingIntentFlagSetImpl}.
 */
public final class PendingIntentFlags implements Supplier<PendingIntentFlagSet> {
  public static final PendingIntentFlags instance = new PendingIntentFlags();

  private final Supplier<PendingIntentFlagSet> provider;

  public PendingIntentFlags() {
    Supplier<PendingIntentFlagSet> localProvider = Suppliers.ofInstance(new PendingIntentFlagSetImpl());
    provider = Suppliers.memoize(localProvider);
  }

  @Override
  public final PendingIntentFlagSet get() {
    return (PendingIntentFlagSet) provider.get();
  }
}
