package unnamed;

/** Values for clear configs flags. */
public final class ClearConfigsFlagValues implements ClearConfigsFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag clearConfigsWhenChatEnds =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__clear_configs_when_chat_ends", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isClearConfigsWhenChatEnds() {
    // The cast and unboxing throw if get() yields null or a non-Boolean value.
    return (Boolean) clearConfigsWhenChatEnds.get();
  }
}
