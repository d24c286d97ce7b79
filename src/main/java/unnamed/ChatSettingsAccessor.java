/*
 * Serves ChatSettings from a single ClearcutFlags object made when the class initializes. The
 * static helpers have generic names that map to specific settings: getChatLongValue reads the
 * flush wait in seconds, getChatSecondLongValue the QoS tier number, getChatStringValue the log
 * source name, and the numbered flag helpers read, in order, the Delphi verifier, Clearcut
 * flushing, Clearcut logging, Mojo logging, common-field population and default QoS tier switches.
 */
package unnamed;

public final class ChatSettingsAccessor implements Supplier<ChatSettings> {

  public static final ChatSettingsAccessor INSTANCE = new ChatSettingsAccessor();

  private final Supplier<ChatSettings> provider;

  public static long getChatLongValue() {
    return INSTANCE.get().getFlushWaitTimeSeconds();
  }

  public static long getChatSecondLongValue() {
    return INSTANCE.get().getQosTierNumber();
  }

  public static String getChatStringValue() {
    return INSTANCE.get().getLogSourceName();
  }

  public static boolean isChatFlagEnabled() {
    return INSTANCE.get().isDelphiVerifierEnabled();
  }

  public static boolean isChatSecondFlagEnabled() {
    return INSTANCE.get().isFlushingClearcutEventsEnabled();
  }

  public static boolean isChatThirdFlagEnabled() {
    return INSTANCE.get().isClearcutLoggingEnabled();
  }

  public static boolean isChatFourthFlagEnabled() {
    return INSTANCE.get().isMojoLoggingEnabled();
  }

  public static boolean isChatFifthFlagEnabled() {
    return INSTANCE.get().isCommonFieldsPopulationEnabled();
  }

  public static boolean isChatSixthFlagEnabled() {
    return INSTANCE.get().isDefaultQosTierEnabled();
  }

  public ChatSettingsAccessor() {
    Supplier<ChatSettings> instanceProvider = Suppliers.ofInstance(new ClearcutFlags());
    this.provider = Suppliers.memoize(instanceProvider);
  }

  @Override
  public ChatSettings get() {
    return provider.get();
  }
}
