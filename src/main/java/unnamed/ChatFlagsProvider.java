/*
 * Shares one ChatFlagsImpl through a memoized supplier, built when INSTANCE is created, and
 * exposes isChatEnabled as a static shortcut over that shared object.
 */
package unnamed;

final public class ChatFlagsProvider implements Supplier<ChatFlags> {
  // Singleton
  public static final ChatFlagsProvider INSTANCE = new ChatFlagsProvider();

  private final Supplier<ChatFlags> supplier;

  public ChatFlagsProvider() {
    Supplier<ChatFlags> ephemeralSupplier = Suppliers.ofInstance(new ChatFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }
  /**
   * Always reads through INSTANCE, never through a provider built with the public constructor.
   */
  public static boolean isChatEnabled() {
    return ChatFlagsProvider.INSTANCE.get().isChatEnabled();
  }

  @Override
  public ChatFlags get() {
    return supplier.get();
  }
}
