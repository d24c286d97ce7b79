/*
 * Backs the two WebviewAttachmentFlagSet checks with boolean flags created from one FlagFactory at
 * class initialization; each accessor unboxes its Flag when called.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code WebviewAttachmentFlags}.
 */
public final class WebviewAttachmentFlagsImpl implements WebviewAttachmentFlagSet {
  public static final Flag<Boolean> enableWebviewFileAttachments;
  public static final Flag<Boolean> stripExtraGoogleHelpAfterCopyingIntent;
  @Override
  public final boolean enableWebviewFileAttachments() {
    return (boolean) enableWebviewFileAttachments.get();
  }
  @Override
  public final boolean stripExtraGoogleHelpAfterCopyingIntent() {
    return (boolean) stripExtraGoogleHelpAfterCopyingIntent.get();
  }

  static {
    // Both static finals must be assigned in this block; if building the factory throws, class
    // initialization fails and later uses raise NoClassDefFoundError.
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    enableWebviewFileAttachments = config.createFlag("GSS__enable_webview_file_attachments", true);
    stripExtraGoogleHelpAfterCopyingIntent = config.createFlag("GSS__strip_extra_google_help_after_copying_intent", true);
  }
}
