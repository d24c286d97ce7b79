package unnamed;

/** Values for escalation and escalation option flags. */
public final class EscalationFlagValues implements EscalationFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn alwaysFetchEscalationOptionsFromNetwork;
  public static final cdn readFeelingLuckyFromEscalations;
  public static final cdn respectAppPackageNameOverride;

  static {
    // The shared builder gives all three keys the same package string and h/f chain.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    // The key ends in _for_nd4c while the field and method names omit it.
    alwaysFetchEscalationOptionsFromNetwork =
        builder.d("GSS__always_fetch_escalation_options_from_network_for_nd4c", true);

    // Unlike its neighbours, this flag is built with false as its boolean argument.
    readFeelingLuckyFromEscalations =
        builder.d("GSS__read_feeling_lucky_from_escalations", false);

    respectAppPackageNameOverride =
        builder.d("GSS__respect_app_package_name_override", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAlwaysFetchEscalationOptionsFromNetwork() {
    return (Boolean) alwaysFetchEscalationOptionsFromNetwork.b();
  }

  @Override
  public boolean isReadFeelingLuckyFromEscalations() {
    return (Boolean) readFeelingLuckyFromEscalations.b();
  }

  @Override
  public boolean isRespectAppPackageNameOverride() {
    return (Boolean) respectAppPackageNameOverride.b();
  }
}
