/*
 * Defines one boolean flag through an inline FlagFactory chain run at class initialization;
 * fixGetNetworkTypeNames() unboxes the Flag's value on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code NetworkTypeNameFlags}.
 */
public final class NetworkTypeNameFlagsImpl implements NetworkTypeNameFlagSet {
  public static final Flag<Boolean> fixGetNetworkTypeNames =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__fix_get_network_type_names", true);
  @Override
  public final boolean fixGetNetworkTypeNames() {
    return (boolean) fixGetNetworkTypeNames.get();
  }

}
