package unnamed;

/** Values for clear configs flags. */
public final class ClearConfigsFlagValues implements ClearConfigsFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn clearConfigsWhenChatEnds =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__clear_configs_when_chat_ends", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isClearConfigsWhenChatEnds() {
    // The cast and unboxing throw if b() yields null or a non-Boolean value.
    return (Boolean) clearConfigsWhenChatEnds.b();
  }
}
