/*
 * Holds one boolean flag built inline by a chained FlagFactory call when the class is initialized;
 * the accessor unboxes its value on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code ChatTranscriptFlags}.
 */
public final class ChatTranscriptFlagsImpl implements ChatTranscriptFlagSet {
  public static final Flag<Boolean> setChatTranscriptMessagesNonClickable =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__set_chat_transcript_messages_non_clickable", true);
  @Override
  public final boolean setChatTranscriptMessagesNonClickable() {
    return (boolean) setChatTranscriptMessagesNonClickable.get();
  }

}
