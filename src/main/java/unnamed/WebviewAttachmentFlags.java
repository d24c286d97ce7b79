/*
 * Exposes WebviewAttachmentFlagSet through a public singleton wrapping one
 * WebviewAttachmentFlagsImpl in a FlagSupplier, plus a static shortcut for one of its two checks.
 */
package unnamed;

/**
 * Helps provide feature flags defined in {@code WebviewAttachmentFlagsImpl}.
 */
public final class WebviewAttachmentFlags implements FlagSupplier {
  public static final WebviewAttachmentFlags instance = new WebviewAttachmentFlags();

  /**
   * stripExtraGoogleHelpAfterCopyingIntent has no shortcut here and is read through
   * instance.get().
   */
  public static boolean isEnableWebviewFileAttachmentsEnabled() {
    return instance.get().enableWebviewFileAttachments();
  }

  private final FlagSupplier provider;

  public WebviewAttachmentFlags() {
    FlagSupplier localProvider = FlagSuppliers.ofInstance(new WebviewAttachmentFlagsImpl());
    provider = FlagSuppliers.wrap(localProvider);
  }

  @Override
  public final WebviewAttachmentFlagSet get() {
    return (WebviewAttachmentFlagSet) provider.get();
  }
}
