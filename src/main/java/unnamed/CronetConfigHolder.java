package unnamed;

/** Gives access to the {@link CronetConfigApi} flag values for cronet. */
public final class CronetConfigHolder implements Supplier<CronetConfigApi> {
  /**
   * Created eagerly at class load, which the JVM makes thread-safe, so the static getter never
   * sees a null instance.
   */
  public static final CronetConfigHolder INSTANCE = new CronetConfigHolder();

  private final Supplier<CronetConfigApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new CronetFlags()));

  public CronetConfigHolder() {}

  /** Returns the Cronet priority for updating a chat conversation. */
  public static String getChatUpdatePriority() {
    return CronetConfigHolder.INSTANCE.get().getUpdateChatConversationPriority();
  }

  @Override
  public CronetConfigApi get() {
    return (CronetConfigApi) configProvider.get();
  }
}
