/*
 * Protobuf-lite style message with two ints, two longs and a name string. It follows the same
 * default-instance and numbered dispatch pattern as the other messages here. Operation 1 always
 * reports initialized, and the parser is built on first request.
 */
package unnamed;

public final class MessageInfo
    extends MessageBase
    implements MessageInterface {
  public static final MessageInfo DEFAULT_INSTANCE;
  public int major;
  public int minor;
  public long createdTime;
  public long updatedTime;
  /**
   * The name starts as an empty string, not null, on every new instance.
   */
  public String name = "";
  private static volatile ProtoMessage parser;

  static {
    MessageInfo message = new MessageInfo();
    DEFAULT_INSTANCE = message;
    MessageBase.registerDefault(MessageInfo.class, message);
  }

  private MessageInfo() {
  }

  @Override
  protected final Object dispatch(int operation, Object argument) {
    // Subtracting 1 makes operations 1-based: for example 4 maps to case 3 and builds a new
    // instance, 7 maps to case 6 and returns the parser.
    switch (operation - 1) {
      case 0:
        // No tracked initialization state here; the answer is always 1.
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new MessageInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read and the recheck under the class lock mean at most one DefaultParser is
        // stored.
        ProtoMessage cachedParser = parser;
        if (cachedParser == null) {
          synchronized (MessageInfo.class) {
            cachedParser = parser;
            if (cachedParser == null) {
              cachedParser = new DefaultParser(DEFAULT_INSTANCE);
              parser = cachedParser;
            }
          }
        }

        return cachedParser;
      default:
        return null;
    }
  }
}
