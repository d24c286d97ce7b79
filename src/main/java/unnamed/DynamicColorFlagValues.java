package unnamed;

/** Values for dynamic color flags. */
public final class DynamicColorFlagValues implements DynamicColorFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag enableDynamicColor =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__enable_dynamic_color", false);
  // CHECKSTYLE:ON

  @Override
  public boolean isEnableDynamicColor() {
    // Built with false, like a few others; unboxing a null from get() throws.
    return (Boolean) enableDynamicColor.get();
  }
}
