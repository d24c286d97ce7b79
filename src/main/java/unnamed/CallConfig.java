/*
 * Holds one call's configuration as a protobuf-lite style message. The class creates a shared
 * default instance and registers it when the class loads. dispatch answers the base class's
 * numbered operations: initialization flag, schema info, new instance, builder, default instance
 * and parser. The constructor sets the default settings message, a 180000 ms timeout and an empty
 * label.
 */
package unnamed;

public final class CallConfig
    extends ExtendableMessageBase
    implements MessageInterface {
  public static final CallConfig DEFAULT_INSTANCE;
  @PresenceBits
  public int bitField0;
  public ServiceInfo settings;
  public boolean enabled;
  public long startTime;
  public long endTime;
  public long timeoutMillis;
  public String label;
  public int priority;
  /**
   * Starts at 2; the default dispatch branch stores 1 when given a non-null argument and 0 for
   * null, and operation 1 returns the stored value.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile ProtoMessage parser;

  static {
    CallConfig instance = new CallConfig();
    DEFAULT_INSTANCE = instance;
    MessageBase.registerDefault(CallConfig.class, instance);
  }

  private CallConfig() {
    ProtoArrayList extensions = ProtoArrayList.EMPTY_LIST;
    ServiceInfo defaultSettings = ServiceInfo.DEFAULT_INSTANCE;
    settings = ServiceInfo.DEFAULT_INSTANCE;
    // 180000 ms is three minutes.
    timeoutMillis = 180000L;
    ProtoNumberList extras = ProtoNumberList.EMPTY_LIST;
    label = "";
  }

  @Override
  protected final Object dispatch(int operation, Object argument) {
    // Operations are 1-based, so operation 1 maps to case 0. Operation 2 maps to case 1, which has
    // no label and falls through to default, where the initialization flag is written.
    switch (operation - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 2:
        Object[] objects = {"", "", "", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      case 3:
        return new CallConfig();
      case 4:
        return new ExtendableMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation: a volatile read first, then a recheck under the class
        // lock, so only one DefaultParser is ever published.
        ProtoMessage cachedParser = parser;
        if (cachedParser == null) {
          synchronized (CallConfig.class) {
            cachedParser = parser;
            if (cachedParser == null) {
              cachedParser = new DefaultParser(DEFAULT_INSTANCE);
              parser = cachedParser;
            }
          }
        }

        return cachedParser;
      default:
        memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
        return null;
    }
  }
}
