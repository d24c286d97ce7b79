/*
 * Gives static access to the clearConfigsWhenChatEnds flag: a private singleton wraps a
 * ChatEndFlagsImpl in a FlagSupplier, and the static method reads the flag through get.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code ChatEndFlagsImpl}.
 */
public final class ChatEndFlags implements FlagSupplier {
  private static final ChatEndFlags instance = new ChatEndFlags();

  /**
   * The first call initializes the class, which builds the singleton and, through it,
   * ChatEndFlagsImpl's flags.
   */
  public static boolean isClearConfigsWhenChatEndsEnabled() {
    return instance.get().clearConfigsWhenChatEnds();
  }

  private final FlagSupplier provider;

  public ChatEndFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new ChatEndFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final ChatEndFlagSet get() {
    return (ChatEndFlagSet) provider.get();
  }
}
