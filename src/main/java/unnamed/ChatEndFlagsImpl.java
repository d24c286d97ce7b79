/*
 * Builds two flags from a single FlagFactory during static initialization and keeps one in a
 * public static field that the accessor reads on every call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ChatEndFlags}.
 */
public final class ChatEndFlagsImpl implements ChatEndFlagSet {
  /**
   * Static, so separate ChatEndFlagsImpl instances share this one Flag.
   */
  public static final Flag<Boolean> clearConfigsWhenChatEnds;
  @Override
  public final boolean clearConfigsWhenChatEnds() {
    return (boolean) clearConfigsWhenChatEnds.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    clearConfigsWhenChatEnds = config.createFlag("GSS__clear_configs_when_chat_ends", true);
    config.createFlag("GSS__enable_circular_icon_background", true);
  }
}
