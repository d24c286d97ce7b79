package unnamed;

/** Values for progress bar flags. */
public final class ProgressBarFlagValues implements ProgressBarFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn dontDismissProgressBarOnPostGetBamIfFeelingLucky =
      new cdr("com.google.android.apps.helprtc")
          .h(cpx.v())
          .f()
          .d("GSS__dont_dismiss_progress_bar_on_post_get_bam_if_feeling_lucky", true);
  // CHECKSTYLE:ON

  @Override
  public boolean isDontDismissProgressBarOnPostGetBamIfFeelingLucky() {
    // Throws NullPointerException if b() yields null and ClassCastException if it yields a
    // non-Boolean.
    return (Boolean) dontDismissProgressBarOnPostGetBamIfFeelingLucky.b();
  }
}
