/*
 * Serves one boolean flag, default true, through SendFeedbackApi. Unlike the FlagFactory-based
 * classes, it is built once at class load with FlagsBuilder and FlagsContext.create().
 */
package unnamed;

/** Implementation of {@link SendFeedbackApi} providing values from flags. */
public final class SendFeedbackApiFlag implements SendFeedbackApi {

  public static final Flag enableApiToDisableSendFeedback =
      new FlagsBuilder("com.google.android.apps.helprtc")
          .withContext(FlagsContext.create())
          .build()
          .booleanFlag("GSS__enable_api_to_disable_send_feedback", true);

  @Override
  public boolean isApiToDisableSendFeedbackEnabled() {
    return (Boolean) enableApiToDisableSendFeedback.get();
  }
}
