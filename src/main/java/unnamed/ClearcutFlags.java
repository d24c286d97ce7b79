/*
 * Registers ten flags, two long, one string and seven boolean, and serves them through
 * ChatSettings. All are assigned from one FlagFactory in the static block when the class loads, so
 * every getter sees an initialised field. Each getter calls get() on its flag and casts the result
 * to the boxed type of that flag's kind before unboxing.
 */
package unnamed;

/** Implementation of {@link ChatSettings} providing values from flags. */
public final class ClearcutFlags implements ChatSettings {

  public static final Flag flushWaitTimeSeconds;
  public static final Flag logSourceName;
  public static final Flag qosTierNumber;
  public static final Flag delphiVerifierEnabled;
  public static final Flag flushingClearcutEventsEnabled;
  public static final Flag clearcutLoggingEnabled;
  public static final Flag mojoLoggingEnabled;
  public static final Flag specificMetricsImmediateSendEnabled;
  public static final Flag commonFieldsPopulationEnabled;
  public static final Flag defaultQosTierEnabled;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    // The cast in each getter must match the factory method used here: longFlag pairs with Long,
    // stringFlag with String and booleanFlag with Boolean. Changing a flag's kind means changing
    // its getter too.
    flushWaitTimeSeconds = flagsBuilder.longFlag("GSS__clearcut_flush_wait_time_seconds", 60L);
    logSourceName = flagsBuilder.stringFlag("GSS__clearcut_log_source_name", "GOOGLE_HELP");
    // The default tier of 3 is returned as is. isDefaultQosTierEnabled is a separate flag, and
    // this class never combines the two.
    qosTierNumber = flagsBuilder.longFlag("GSS__clearcut_qos_tier_number", 3L);
    delphiVerifierEnabled = flagsBuilder.booleanFlag("GSS__enable_delphi_verifier", true);
    // Of the seven booleans, this one, mojo logging and immediate sending of specific metrics
    // default to false. The other four default to true.
    flushingClearcutEventsEnabled =
        flagsBuilder.booleanFlag("GSS__enable_flushing_clearcut_events", false);
    clearcutLoggingEnabled = flagsBuilder.booleanFlag("GSS__enable_logging_via_clearcut", true);
    mojoLoggingEnabled = flagsBuilder.booleanFlag("GSS__enable_logging_via_mojo", false);
    specificMetricsImmediateSendEnabled =
        flagsBuilder.booleanFlag("GSS__enable_sending_specific_metrics_immediately", false);
    commonFieldsPopulationEnabled =
        flagsBuilder.booleanFlag("GSS__populate_several_common_fields_in_metrics_data", true);
    defaultQosTierEnabled = flagsBuilder.booleanFlag("GSS__use_default_clearcut_qos_tier", true);
  }

  @Override
  public long getFlushWaitTimeSeconds() {
    return (Long) flushWaitTimeSeconds.get();
  }

  @Override
  public long getQosTierNumber() {
    return (Long) qosTierNumber.get();
  }

  @Override
  public String getLogSourceName() {
    return (String) logSourceName.get();
  }

  @Override
  public boolean isDelphiVerifierEnabled() {
    return (Boolean) delphiVerifierEnabled.get();
  }

  @Override
  public boolean isFlushingClearcutEventsEnabled() {
    return (Boolean) flushingClearcutEventsEnabled.get();
  }

  @Override
  public boolean isClearcutLoggingEnabled() {
    return (Boolean) clearcutLoggingEnabled.get();
  }

  @Override
  public boolean isMojoLoggingEnabled() {
    return (Boolean) mojoLoggingEnabled.get();
  }

  @Override
  public boolean isSpecificMetricsImmediateSendEnabled() {
    return (Boolean) specificMetricsImmediateSendEnabled.get();
  }

  @Override
  public boolean isCommonFieldsPopulationEnabled() {
    return (Boolean) commonFieldsPopulationEnabled.get();
  }

  @Override
  public boolean isDefaultQosTierEnabled() {
    return (Boolean) defaultQosTierEnabled.get();
  }
}
