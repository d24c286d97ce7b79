/*
 * Registers two boolean flags, both defaulting to false, and serves them through ForceFlagsApi.
 * The getters read each flag independently: isForceEnableLegacyContactOptions never consults the
 * force-disable flag, so any precedence between them is left to callers.
 */
package unnamed;

/** Implementation of {@link ForceFlagsApi} providing values from flags. */
public final class ForceFlags implements ForceFlagsApi {

  public static final Flag forceDisableAllFlags;
  public static final Flag forceEnableLegacyContactOptions;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    forceDisableAllFlags = flagsBuilder.booleanFlag("GSS__force_disable_all_flags", false);
    forceEnableLegacyContactOptions =
        flagsBuilder.booleanFlag("GSS__force_enable_legacy_contact_options", false);
  }

  @Override
  public boolean isForceDisableAllFlags() {
    return (Boolean) forceDisableAllFlags.get();
  }

  @Override
  public boolean isForceEnableLegacyContactOptions() {
    return (Boolean) forceEnableLegacyContactOptions.get();
  }
}
