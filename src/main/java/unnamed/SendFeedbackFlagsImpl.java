/*
 * Answers the one SendFeedbackFlags query from a flag built by a FlagFactory using
 * FlagOptions.defaults(). A string key is also created at class load but not stored here.
 */
package unnamed;

public final class SendFeedbackFlagsImpl implements SendFeedbackFlags {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withOptions(FlagOptions.defaults()).build();
  static {
    FACTORY.stringFlag("GSS__disable_send_feedback_api_whitelist", "com.google.android.gms.test.googlehelp.googlehelpapp");
  }
  public static final Flag apiToDisableSendFeedbackEnabled =
    FACTORY.booleanFlag("GSS__enable_api_to_disable_send_feedback", true);

  public SendFeedbackFlagsImpl() {}

  @Override
  public boolean isApiToDisableSendFeedbackEnabled() {
    // Unboxing cast; the flag is created with true.
    return (boolean) apiToDisableSendFeedbackEnabled.get();
  }
}
