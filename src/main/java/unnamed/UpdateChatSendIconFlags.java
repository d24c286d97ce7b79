package unnamed;

/** Wrapper for send icon flags. */
public final class UpdateChatSendIconFlags implements cog {

  public static final UpdateChatSendIconFlags instance = new UpdateChatSendIconFlags();

  private final cog flags =
      bwl.M(bwl.O(new UpdateChatSendIconFlagValues()));

  @Override
  public UpdateChatSendIconFlagSource b() {
    // Cast throws ClassCastException unless flags.b() yields an UpdateChatSendIconFlagSource.
    return (UpdateChatSendIconFlagSource) this.flags.b();
  }
}
