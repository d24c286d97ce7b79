package unnamed;

/**
 * Values for WorkMgr flags.
 */
public final class WorkMgrFlagValues implements WorkMgrFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag useWorkMgrInitExceptionHandler =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__use_work_mgr_init_exception_handler", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isUseWorkMgrInitExceptionHandler() {
    // Unboxing throws NullPointerException when get() yields null; a non-Boolean throws
    // ClassCastException.
    return (Boolean) useWorkMgrInitExceptionHandler.get();
  }
}
