/*
 * Protobuf-lite style message whose only field is a repeated list of MessageInfo entries. Like the
 * other messages here, it has a default instance registered at class load, and dispatch handles
 * numbered operations, including a parser built lazily.
 */
package unnamed;

public final class ItemList
    extends MessageBase
    implements MessageInterface {
  public static final ItemList DEFAULT_INSTANCE;
  public MessageList items;
  private static volatile ProtoMessage parser;

  static {
    ItemList list = new ItemList();
    DEFAULT_INSTANCE = list;
    MessageBase.registerDefault(ItemList.class, list);
  }

  private ItemList() {
    // Starts with the shared empty list, so a fresh instance never holds null here.
    items = ProtoArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object dispatch(int operation, Object argument) {
    // Operations are 1-based. Operation 1 always reports initialized (1), and operation 7 returns
    // the lazily made parser. Operation 2 and any unlisted number return null.
    switch (operation - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        // The schema objects name MessageInfo as the element type of the repeated field.
        Object[] objects = new Object[]{"", MessageInfo.class};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation under the class lock keeps a single parser even when threads
        // race.
        ProtoMessage cachedParser = parser;
        if (cachedParser == null) {
          synchronized (ItemList.class) {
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
