/*
 * Builds one boolean flag inline from a FlagFactory at class initialization, passing false as the
 * second argument; the accessor unboxes its value on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code SmartJourneyFlags}.
 */
public final class SmartJourneyFlagsImpl implements SmartJourneyFlagSet {
  public static final Flag<Boolean> useConfigsForSmartJourneyChat =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__use_configs_for_smart_journey_chat", false);
  @Override
  public final boolean useConfigsForSmartJourneyChat() {
    return (boolean) useConfigsForSmartJourneyChat.get();
  }

}
