package unnamed;

/** Gives access to the {@link ChatSurveyFlagsApi} flag values for chat and surveys. */
public final class ChatSurveyFlagsHolder implements Supplier<ChatSurveyFlagsApi> {
  /**
   * Created eagerly when the class loads, so the static helper needs no setup.
   */
  public static final ChatSurveyFlagsHolder INSTANCE = new ChatSurveyFlagsHolder();

  private final Supplier<ChatSurveyFlagsApi> configProvider = Suppliers.memoize(Suppliers.ofInstance(new ChatSurveyFlags()));

  public ChatSurveyFlagsHolder() {}

  /** Returns {@code true} if the chat message input text is saved and restored. */
  public static boolean isChatInputRestoreEnabled() {
    // Only the save-and-restore flag has a shortcut. The JavaScript flag is read through
    // get().
    return INSTANCE.get().isSaveAndRestoreChatMessageInput();
  }

  @Override
  public ChatSurveyFlagsApi get() {
    return (ChatSurveyFlagsApi) configProvider.get();
  }
}
