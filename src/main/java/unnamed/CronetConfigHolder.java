package unnamed;

/** Gives access to the {@link CronetConfigApi} flag values for cronet. */
public final class CronetConfigHolder implements ConfigProvider {
  /**
   * Created eagerly at class load, which the JVM makes thread-safe, so the static getter never
   * sees a null instance.
   */
  public static final CronetConfigHolder INSTANCE = new CronetConfigHolder();

  private final ConfigProvider configProvider = bwl.M(bwl.O(new CronetFlags()));

  public CronetConfigHolder() {}

  /** Returns the Cronet priority for updating a chat conversation. */
  public static String getChatUpdatePriority() {
    return CronetConfigHolder.INSTANCE.getConfig().getUpdateChatConversationPriority();
  }

  @Override
  public CronetConfigApi getConfig() {
    // This cast fails at run time if the wrapped provider returns anything other than a
    // CronetConfigApi.
    return (CronetConfigApi) configProvider.getConfig();
  }
}
