package unnamed;

/** Values for {@code HelpResponseDatabase} flags. */
public final class HelpResponseDbFlagValues implements HelpResponseDbFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag addLocaleToHelpResponseDatabase;
  public static final Flag callOnCreateInHelpResponseDatabaseOnDowngrade;

  static {
    // Both keys come from this one builder, sharing its package string and builder chain.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    addLocaleToHelpResponseDatabase =
        builder.booleanFlag("GSS__add_locale_to_help_response_database", true);

    callOnCreateInHelpResponseDatabaseOnDowngrade =
        builder.booleanFlag("GSS__call_on_create_in_help_response_database_on_downgrade", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAddLocaleToHelpResponseDatabase() {
    // Unboxing throws NullPointerException if get() returns null.
    return (Boolean) addLocaleToHelpResponseDatabase.get();
  }

  @Override
  public boolean isCallOnCreateInHelpResponseDatabaseOnDowngrade() {
    return (Boolean) callOnCreateInHelpResponseDatabaseOnDowngrade.get();
  }
}
