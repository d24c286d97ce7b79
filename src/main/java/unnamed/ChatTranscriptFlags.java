package unnamed;

/** Wrapper for chat transcript flags. */
public final class ChatTranscriptFlags implements Supplier<ChatTranscriptFlagSource> {

  public static final ChatTranscriptFlags instance = new ChatTranscriptFlags();

  private final Supplier<ChatTranscriptFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new ChatTranscriptFlagValues()));

  public ChatTranscriptFlags() {}

  @Override
  public ChatTranscriptFlagSource get() {
    // No static shortcut; the cast throws ClassCastException unless flags.get() yields a
    // ChatTranscriptFlagSource.
    return (ChatTranscriptFlagSource) this.flags.get();
  }
}
