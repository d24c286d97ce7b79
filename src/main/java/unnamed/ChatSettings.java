package unnamed;

/** The Clearcut metrics settings, one getter per flag; ClearcutFlags reads each from its flag. */
public interface ChatSettings {

    long getFlushWaitTimeSeconds();

    long getQosTierNumber();

    String getLogSourceName();

    boolean isDelphiVerifierEnabled();

    boolean isFlushingClearcutEventsEnabled();

    boolean isClearcutLoggingEnabled();

    boolean isMojoLoggingEnabled();

    boolean isSpecificMetricsImmediateSendEnabled();

    boolean isCommonFieldsPopulationEnabled();

    boolean isDefaultQosTierEnabled();
}
