package unnamed;

/**
 * Values for WorkMgr flags.
 */
public final class WorkMgrFlagValues implements WorkMgrFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn useWorkMgrInitExceptionHandler =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__use_work_mgr_init_exception_handler", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isUseWorkMgrInitExceptionHandler() {
    // Unboxing throws NullPointerException when b() yields null; a non-Boolean throws
    // ClassCastException.
    return (Boolean) useWorkMgrInitExceptionHandler.b();
  }
}
