package unnamed;

/** Flag source for {@code HelpResponseDatabase}. */
public interface HelpResponseDbFlagSource {

  /**
   * Whether to add the locale to {@code HelpResponseDatabase}.
   */
  boolean isAddLocaleToHelpResponseDatabase();

  /**
   * Call {@code onCreate} in {@code onDowngrade} for {@code HelpResponseDatabase}.
   */
  boolean isCallOnCreateInHelpResponseDatabaseOnDowngrade();
}
