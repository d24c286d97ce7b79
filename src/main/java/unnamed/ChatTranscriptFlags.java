package unnamed;

/** Wrapper for chat transcript flags. */
public final class ChatTranscriptFlags implements cog {

  public static final ChatTranscriptFlags instance = new ChatTranscriptFlags();

  private final cog flags =
      bwl.M(bwl.O(new ChatTranscriptFlagValues()));

  public ChatTranscriptFlags() {}

  @Override
  public ChatTranscriptFlagSource b() {
    // No static shortcut; the cast throws ClassCastException unless flags.b() yields a
    // ChatTranscriptFlagSource.
    return (ChatTranscriptFlagSource) this.flags.b();
  }
}
