/*
 * Implements EscalationFlagSet with three boolean flags created from a single FlagFactory in the
 * static block; each method unboxes the current value of its Flag when called.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code EscalationFlags}.
 */
public final class EscalationFlagSetImpl implements EscalationFlagSet {
  public static final Flag<Boolean> alwaysFetchEscalationOptionsFromNetworkForNd4c;
  public static final Flag<Boolean> readFeelingLuckyFromEscalations;
  public static final Flag<Boolean> respectAppPackageNameOverride;
  @Override
  public final boolean isAlwaysFetchEscalationOptionsFromNetworkForNd4cEnabled() {
    return (boolean) alwaysFetchEscalationOptionsFromNetworkForNd4c.get();
  }
  @Override
  public final boolean isReadFeelingLuckyFromEscalationsEnabled() {
    return (boolean) readFeelingLuckyFromEscalations.get();
  }
  @Override
  public final boolean isRespectAppPackageNameOverrideEnabled() {
    return (boolean) respectAppPackageNameOverride.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    alwaysFetchEscalationOptionsFromNetworkForNd4c = config.createFlag("GSS__always_fetch_escalation_options_from_network_for_nd4c", true);
    // Passes false as the second argument, where the two neighbouring flags pass true.
    readFeelingLuckyFromEscalations = config.createFlag("GSS__read_feeling_lucky_from_escalations", false);
    respectAppPackageNameOverride = config.createFlag("GSS__respect_app_package_name_override", true);
  }
}
