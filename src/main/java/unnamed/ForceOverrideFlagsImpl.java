/*
 * Answers two override queries from flags built by a FlagFactory using FlagOptions.defaults().
 * Both are created with false, and a third, string key is created at class load without being
 * stored.
 */
package unnamed;

public final class ForceOverrideFlagsImpl implements ForceOverrideFlags {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withOptions(FlagOptions.defaults()).build();
  public static final Flag forceDisableAllFlags =
    FACTORY.booleanFlag("GSS__force_disable_all_flags", false);
  public static final Flag forceEnableLegacyContactOptions =
    FACTORY.booleanFlag("GSS__force_enable_legacy_contact_options", false);
  static {
    FACTORY.stringFlag("GSS__unified_rapi_url_mendel_ids", "");
  }

  public ForceOverrideFlagsImpl() {}

  @Override
  public boolean isForceDisableAll() {
    // Unboxing cast: the flag must hold a non-null Boolean.
    return (boolean) forceDisableAllFlags.get();
  }

  @Override
  public boolean isForceEnableLegacyContactOptions() {
    return (boolean) forceEnableLegacyContactOptions.get();
  }
}
