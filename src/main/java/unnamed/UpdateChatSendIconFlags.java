package unnamed;

/** Wrapper for send icon flags. */
public final class UpdateChatSendIconFlags implements Supplier<UpdateChatSendIconFlagSource> {

  public static final UpdateChatSendIconFlags instance = new UpdateChatSendIconFlags();

  private final Supplier<UpdateChatSendIconFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new UpdateChatSendIconFlagValues()));

  @Override
  public UpdateChatSendIconFlagSource get() {
    // Cast throws ClassCastException unless flags.get() yields an UpdateChatSendIconFlagSource.
    return (UpdateChatSendIconFlagSource) this.flags.get();
  }
}
