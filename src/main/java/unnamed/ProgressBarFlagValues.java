package unnamed;

/** Values for progress bar flags. */
public final class ProgressBarFlagValues implements ProgressBarFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag dontDismissProgressBarOnPostGetBamIfFeelingLucky =
      new FlagFactory("com.google.android.apps.helprtc")
          .withContext(FlagsContext.current())
          .build()
          .booleanFlag("GSS__dont_dismiss_progress_bar_on_post_get_bam_if_feeling_lucky", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isDontDismissProgressBarOnPostGetBamIfFeelingLucky() {
    // Throws NullPointerException if get() yields null and ClassCastException if it yields a
    // non-Boolean.
    return (Boolean) dontDismissProgressBarOnPostGetBamIfFeelingLucky.get();
  }
}
