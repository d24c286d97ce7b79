/*
 * Keeps a private singleton that wraps a PredictionIdFlagsImpl in a FlagSupplier; the static
 * method reads setPredictionIdInRootHelpResponse through it.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code PredictionIdFlagsImpl}.
 */
public final class PredictionIdFlags implements FlagSupplier {
  private static final PredictionIdFlags instance = new PredictionIdFlags();

  /**
   * The singleton is private, so this static method is the way to it from outside; the public
   * constructor still allows separate instances.
   */
  public static boolean isSetPredictionIdInRootHelpResponseEnabled() {
    return instance.get().setPredictionIdInRootHelpResponse();
  }

  private final FlagSupplier provider;

  public PredictionIdFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new PredictionIdFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final PredictionIdFlagSet get() {
    return (PredictionIdFlagSet) provider.get();
  }
}
