/*
 * Serves one shared ContentFlagsImpl through a memoized supplier. The static shortcut covers only
 * the message-input query, so isInjectCorrectChatSurveyJavascript needs INSTANCE.get().
 */
package unnamed;

final public class ContentFlagsProvider implements Supplier<ContentFlags> {
  // Singleton
  public static final ContentFlagsProvider INSTANCE = new ContentFlagsProvider();

  private final Supplier<ContentFlags> supplier;

  public ContentFlagsProvider() {
    Supplier<ContentFlags> ephemeralSupplier = Suppliers.ofInstance(new ContentFlagsImpl());
    this.supplier = Suppliers.memoize(ephemeralSupplier);
  }
  /**
   * Reads through INSTANCE, whose impl exists from the moment this class loads.
   */
  public static boolean isSaveAndRestoreChatMessageInputText() {
    return ContentFlagsProvider.INSTANCE.get().isSaveAndRestoreChatMessageInputText();
  }

  @Override
  public ContentFlags get() {
    return supplier.get();
  }
}
