/*
 * Creates two boolean flags with booleanFlag on a FlagFactory configured by
 * withContext(FlagsContext.current()) and build, rather than the withSources and createFlag chain
 * used elsewhere; the accessors unbox each Flag's value.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code NetworkAndFontFlags}.
 */
public final class NetworkAndFontFlagSetImpl implements NetworkAndFontFlagSet {
  public static final Flag<Boolean> fixGetNetworkType;
  public static final Flag<Boolean> fixYtForLargeFontAndDisplaySize;
  @Override
  public final boolean isFixGetNetworkTypeEnabled() {
    return (boolean) fixGetNetworkType.get();
  }
  @Override
  public final boolean isFixYtForLargeFontAndDisplaySizeEnabled() {
    return (boolean) fixYtForLargeFontAndDisplaySize.get();
  }

  static {
    // FlagsContext.current() is called once here, at class initialization, for both flags.
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
        .build()
    ;    fixGetNetworkType = config.booleanFlag("GSS__fix_get_network_type", true);
    fixYtForLargeFontAndDisplaySize = config.booleanFlag("GSS__fix_yt_for_large_font_and_display_size", true);
  }
}
