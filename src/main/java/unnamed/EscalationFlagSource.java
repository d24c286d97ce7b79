package unnamed;

/** Flag source for escalation and escalation option flags. */
public interface EscalationFlagSource {

  /** Whether to always fetch the escalation options from network for nd4c flows. */
  boolean isAlwaysFetchEscalationOptionsFromNetwork();

  /** Whether to read the feeling lucky value from escalations. */
  boolean isReadFeelingLuckyFromEscalations();

  /** Whether to respect the app package name override. */
  boolean isRespectAppPackageNameOverride();
}
