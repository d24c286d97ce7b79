package unnamed;

public final class ItemList
    extends MessageBase
    implements ProtoMessage {
  public static final ItemList DEFAULT_INSTANCE;
  public ProtoList items;
  private static volatile MessageParser parser;

  static {
    ItemList list = new ItemList();
    DEFAULT_INSTANCE = list;
    MessageBase.registerDefaultInstance(ItemList.class, list);
  }

  private ItemList() {
    items = ProtoArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object handleOperation(int operation, Object argument) {
    switch (operation - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objects = new Object[]{"", MessageInfo.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemList();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser cachedParser = parser;
        if (cachedParser == null) {
          synchronized (ItemList.class) {
            cachedParser = parser;
            if (cachedParser == null) {
              cachedParser = new DefaultMessageParser(DEFAULT_INSTANCE);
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
