/*
 * Implements ClearcutFlags directly from flags built by a static FlagFactory using
 * FlagOptions.defaults(). It covers flush timing, a log source name, a QoS tier and several
 * logging switches. Each getter rereads its Flag and casts to its return type, and one key is
 * created at class load without a field.
 */
package unnamed;

public final class HelpClearcutFlags implements ClearcutFlags {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withOptions(FlagOptions.defaults()).build();
  /**
   * Created with long literals, 60L here and 3L for the tier, matching the long casts in the
   * getters.
   */
  public static final Flag flushWaitTimeSeconds =
    FACTORY.longFlag("GSS__clearcut_flush_wait_time_seconds", 60L);
  /**
   * A plain string, returned as stored without any check.
   */
  public static final Flag logSourceName =
    FACTORY.stringFlag("GSS__clearcut_log_source_name", "GOOGLE_HELP");
  public static final Flag qosTierNumber =
    FACTORY.longFlag("GSS__clearcut_qos_tier_number", 3L);
  public static final Flag delphiVerifierEnabled =
    FACTORY.booleanFlag("GSS__enable_delphi_verifier", true);
  public static final Flag flushingClearcutEventsEnabled =
    FACTORY.booleanFlag("GSS__enable_flushing_clearcut_events", false);
  /**
   * Clearcut logging is created off and Mojo logging on. They are separate flags, and nothing here
   * keeps them mutually exclusive.
   */
  public static final Flag loggingViaClearcutEnabled =
    FACTORY.booleanFlag("GSS__enable_logging_via_clearcut", false);
  public static final Flag loggingViaMojoEnabled =
    FACTORY.booleanFlag("GSS__enable_logging_via_mojo", true);
  public static final Flag sendingSpecificMetricsImmediately =
    FACTORY.booleanFlag("GSS__enable_sending_specific_metrics_immediately", false);
  public static final Flag populateCommonFieldsEnabled =
    FACTORY.booleanFlag("GSS__populate_several_common_fields_in_metrics_data", true);
  static {
    FACTORY.booleanFlag("GSS__set_flow_and_psd_on_metrics_data", true);
  }
  /**
   * Independent of qosTierNumber: this class does not choose between the default tier and the
   * numbered one, it only returns both values.
   */
  public static final Flag useDefaultClearcutQosTier =
    FACTORY.booleanFlag("GSS__use_default_clearcut_qos_tier", true);

  public HelpClearcutFlags() {}

  @Override
  public long getFlushWaitTimeSeconds() {
    // Unboxing cast from Long; a null or non-Long value throws.
    return (long) flushWaitTimeSeconds.get();
  }

  @Override
  public long getQosTierNumber() {
    return (long) qosTierNumber.get();
  }

  @Override
  public String getLogSourceName() {
    return (String) logSourceName.get();
  }

  @Override
  public boolean isDelphiVerifierEnabled() {
    return (boolean) delphiVerifierEnabled.get();
  }

  @Override
  public boolean isFlushingClearcutEventsEnabled() {
    return (boolean) flushingClearcutEventsEnabled.get();
  }

  @Override
  public boolean isLoggingViaClearcutEnabled() {
    return (boolean) loggingViaClearcutEnabled.get();
  }

  @Override
  public boolean isLoggingViaMojoEnabled() {
    return (boolean) loggingViaMojoEnabled.get();
  }

  @Override
  public boolean isSendingSpecificMetricsImmediately() {
    return (boolean) sendingSpecificMetricsImmediately.get();
  }

  @Override
  public boolean isPopulateCommonFieldsEnabled() {
    return (boolean) populateCommonFieldsEnabled.get();
  }

  @Override
  public boolean isUseDefaultClearcutQosTier() {
    return (boolean) useDefaultClearcutQosTier.get();
  }
}
