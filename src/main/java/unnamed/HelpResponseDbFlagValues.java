package unnamed;

/** Values for {@code HelpResponseDatabase} flags. */
public final class HelpResponseDbFlagValues implements HelpResponseDbFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn addLocaleToHelpResponseDatabase;
  public static final cdn callOnCreateInHelpResponseDatabaseOnDowngrade;

  static {
    // Both keys come from this one builder, sharing its package string and h/f chain.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    addLocaleToHelpResponseDatabase =
        builder.d("GSS__add_locale_to_help_response_database", true);

    callOnCreateInHelpResponseDatabaseOnDowngrade =
        builder.d("GSS__call_on_create_in_help_response_database_on_downgrade", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAddLocaleToHelpResponseDatabase() {
    // Unboxing throws NullPointerException if b() returns null.
    return (Boolean) addLocaleToHelpResponseDatabase.b();
  }

  @Override
  public boolean isCallOnCreateInHelpResponseDatabaseOnDowngrade() {
    return (Boolean) callOnCreateInHelpResponseDatabaseOnDowngrade.b();
  }
}
