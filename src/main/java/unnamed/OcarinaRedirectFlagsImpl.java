/*
 * Creates one boolean flag inline from a FlagFactory when the class is initialized;
 * reportOcarinaRedirectTime() returns that Flag's unboxed value on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code OcarinaRedirectFlags}.
 */
public final class OcarinaRedirectFlagsImpl implements OcarinaRedirectFlagSet {
  public static final Flag<Boolean> reportOcarinaRedirectTime =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__report_ocarina_redirect_time", true);
  @Override
  public final boolean reportOcarinaRedirectTime() {
    return (boolean) reportOcarinaRedirectTime.get();
  }

}
