/*
 * Defines three boolean flag handles in one static block and exposes each through an interface
 * getter that reads and unboxes the handle's current value on every call. Creating an instance
 * first runs the static block, so a failure there surfaces as a class initialization error.
 */
package unnamed;

/** Values for escalation and escalation option flags. */
public final class EscalationFlagValues implements EscalationFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag alwaysFetchEscalationOptionsFromNetwork;
  public static final Flag readFeelingLuckyFromEscalations;
  public static final Flag respectAppPackageNameOverride;

  static {
    // The shared builder gives all three keys the same package string and builder chain.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    alwaysFetchEscalationOptionsFromNetwork =
        builder.booleanFlag("GSS__always_fetch_escalation_options_from_network_for_nd4c", true);

    // Passes false as the second argument, unlike its two siblings here, which pass true.
    readFeelingLuckyFromEscalations =
        builder.booleanFlag("GSS__read_feeling_lucky_from_escalations", false);

    respectAppPackageNameOverride =
        builder.booleanFlag("GSS__respect_app_package_name_override", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAlwaysFetchEscalationOptionsFromNetwork() {
    return (Boolean) alwaysFetchEscalationOptionsFromNetwork.get();
  }

  @Override
  public boolean isReadFeelingLuckyFromEscalations() {
    return (Boolean) readFeelingLuckyFromEscalations.get();
  }

  @Override
  public boolean isRespectAppPackageNameOverride() {
    return (Boolean) respectAppPackageNameOverride.get();
  }
}
