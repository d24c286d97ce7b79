/*
 * Wraps a ChatSupportRequestFlagsImpl in a FlagSupplier behind a private singleton, and the static
 * method reads useChatSupportRequestId through it.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code ChatSupportRequestFlagsImpl}.
 */
public final class ChatSupportRequestFlags implements FlagSupplier {
  private static final ChatSupportRequestFlags instance = new ChatSupportRequestFlags();

  /**
   * First use initializes the class, building the singleton and the Impl's flags; the result is
   * whatever the stored Flag yields.
   */
  public static boolean isUseChatSupportRequestIdEnabled() {
    return instance.get().useChatSupportRequestId();
  }

  private final FlagSupplier provider;

  public ChatSupportRequestFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new ChatSupportRequestFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final ChatSupportRequestFlagSet get() {
    return (ChatSupportRequestFlagSet) provider.get();
  }
}
