package unnamed;

public final class ChatSettingsAccessor implements ConfigProvider<ChatSettings> {

  public static final ChatSettingsAccessor INSTANCE = new ChatSettingsAccessor();

  private final ConfigProvider<ChatSettings> provider;

  /**
   * Each static getter goes through INSTANCE.get(), so all of them share the one provider built in
   * the constructor.
   */
  public static long getChatLongValue() {
    return INSTANCE.get().getChatLongValue();
  }

  public static long getChatSecondLongValue() {
    return INSTANCE.get().getChatSecondLongValue();
  }

  public static String getChatStringValue() {
    return INSTANCE.get().getChatStringValue();
  }

  public static boolean isChatFlagEnabled() {
    return INSTANCE.get().isChatFlagEnabled();
  }

  public static boolean isChatSecondFlagEnabled() {
    return INSTANCE.get().isChatSecondFlagEnabled();
  }

  public static boolean isChatThirdFlagEnabled() {
    return INSTANCE.get().isChatThirdFlagEnabled();
  }

  public static boolean isChatFourthFlagEnabled() {
    return INSTANCE.get().isChatFourthFlagEnabled();
  }

  public static boolean isChatFifthFlagEnabled() {
    return INSTANCE.get().isChatFifthFlagEnabled();
  }

  public static boolean isChatSixthFlagEnabled() {
    return INSTANCE.get().isChatSixthFlagEnabled();
  }

  public ChatSettingsAccessor() {
    // ClearcutFlags supplies every ChatSettings value. This accessor adds no defaults or checks of
    // its own.
    ConfigProvider<ChatSettings> instanceProvider = bwl.providerOf(new ClearcutFlags());
    this.provider = bwl.memoize(instanceProvider);
  }

  @Override
  public ChatSettings get() {
    return provider.get();
  }
}
