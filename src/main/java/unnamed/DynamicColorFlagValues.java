package unnamed;

/** Values for dynamic color flags. */
public final class DynamicColorFlagValues implements DynamicColorFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn enableDynamicColor =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__enable_dynamic_color", false);
  // CHECKSTYLE:ON

  @Override
  public boolean isEnableDynamicColor() {
    // Built with false, like a few others; unboxing a null from b() throws.
    return (Boolean) enableDynamicColor.b();
  }
}
