/*
 * Defines one boolean flag through an inline FlagFactory chain evaluated at class initialization;
 * useWorkMgrInitExceptionHandler() unboxes its value on each call.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code WorkManagerFlags}.
 */
public final class WorkManagerFlagsImpl implements WorkManagerFlagSet {
  public static final Flag<Boolean> useWorkMgrInitExceptionHandler =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__use_work_mgr_init_exception_handler", true);
  @Override
  public final boolean useWorkMgrInitExceptionHandler() {
    return (boolean) useWorkMgrInitExceptionHandler.get();
  }

}
