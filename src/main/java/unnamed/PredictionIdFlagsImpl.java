/*
 * Creates two flags from one FlagFactory during static initialization and stores one in a static
 * field that the accessor unboxes on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code PredictionIdFlags}.
 */
public final class PredictionIdFlagsImpl implements PredictionIdFlagSet {
  /**
   * Static, so it is shared by every instance and exists before the first one is built.
   */
  public static final Flag<Boolean> setPredictionIdInRootHelpResponse;
  @Override
  public final boolean setPredictionIdInRootHelpResponse() {
    return (boolean) setPredictionIdInRootHelpResponse.get();
  }

  static {
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withSources(FlagSources.defaults())
        .withDefaults()
    ;    config.createFlag("GSS__ensure_user_logged_in_for_open_to_contact", true);
    setPredictionIdInRootHelpResponse = config.createFlag("GSS__set_prediction_id_in_root_help_response", true);
  }
}
