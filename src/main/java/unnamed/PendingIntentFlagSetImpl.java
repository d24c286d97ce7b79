/*
 * Builds two boolean flags with booleanFlag on a FlagFactory set up by
 * withContext(FlagsContext.current()) and build, during static initialization; each accessor
 * unboxes its Flag.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code PendingIntentFlags}.
 */
public final class PendingIntentFlagSetImpl implements PendingIntentFlagSet {
  public static final Flag<Boolean> specifyPendingIntentMutability;
  public static final Flag<Boolean> synchronizeAsyncHelpPsd;
  @Override
  public final boolean isSpecifyPendingIntentMutabilityEnabled() {
    return (boolean) specifyPendingIntentMutability.get();
  }
  @Override
  public final boolean isSynchronizeAsyncHelpPsdEnabled() {
    return (boolean) synchronizeAsyncHelpPsd.get();
  }

  static {
    // The context is fetched once, here, and the same built factory creates both flags.
    FlagFactory config = new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
        .build()
    ;    specifyPendingIntentMutability = config.booleanFlag("GSS__specify_pending_intent_mutability", true);
    synchronizeAsyncHelpPsd = config.booleanFlag("GSS__synchronize_async_help_psd", true);
  }
}
