package unnamed;

public final class SearchBarFlagValues implements SearchBarFlagSource {

  // CHECKSTYLE:OFF
  public static final cdn addExportedCheckToHasActivityResolutionWithPriorityAtLeast;
  public static final cdn removeTopSearchBar;

  static {
    // The shared builder gives both keys the same package string and h/f chain.
    cdr builder = new cdr("com.google.android.apps.helprtc").h(cpx.v()).f();

    addExportedCheckToHasActivityResolutionWithPriorityAtLeast =
        builder.d("GSS__add_exported_check_to_has_activity_resolution_with_priority_at_least", true);

    removeTopSearchBar = builder.d("GSS__remove_top_search_bar", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAddExportedCheckToHasActivityResolutionWithPriorityAtLeast() {
    // Unboxing throws if b() yields null or a non-Boolean.
    return (Boolean) addExportedCheckToHasActivityResolutionWithPriorityAtLeast.b();
  }

  @Override
  public boolean isRemoveTopSearchBar() {
    return (Boolean) removeTopSearchBar.b();
  }
}
