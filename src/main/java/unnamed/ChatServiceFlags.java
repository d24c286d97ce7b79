/*
 * Hands out the ChatServiceFlagSet through a public singleton that wraps one
 * ChatServiceFlagSetImpl in a FlagSupplier; get casts the provider's result to the interface.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code ChatServiceFlagSetImpl}.
 */
public final class ChatServiceFlags implements FlagSupplier {
  public static final ChatServiceFlags instance = new ChatServiceFlags();

  private final FlagSupplier provider;

  public ChatServiceFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new ChatServiceFlagSetImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final ChatServiceFlagSet get() {
    return (ChatServiceFlagSet) provider.get();
  }
}
