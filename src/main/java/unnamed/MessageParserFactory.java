/*
 * Parses a byte array into one of two message types, picked by a kind value fixed when the
 * instance is made.
 */
package unnamed;

public final class MessageParserFactory implements BytesParser {
  /**
   * Kind 0 parses SettingsMessage and any other kind parses ItemList, so this field yields
   * SettingsMessage and settingsParser yields ItemList.
   */
  public static final MessageParserFactory protoParser = new MessageParserFactory(0);
  public static final MessageParserFactory settingsParser = new MessageParserFactory(1);
  private final int kind;

  private MessageParserFactory(int protoType) {
    kind = protoType;
  }

  @Override
  public final Object parse(byte[] argument) throws MessageParseException {
    switch (kind) {
      case 0:
        return MessageBase.parseFrom(SettingsMessage.DEFAULT_INSTANCE, argument);
      default:
        return MessageBase.parseFrom(ItemList.DEFAULT_INSTANCE, argument);
    }
  }
}
