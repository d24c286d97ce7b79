package unnamed;

public final class SearchBarFlagValues implements SearchBarFlagSource {

  // CHECKSTYLE:OFF
  public static final Flag addExportedCheckToHasActivityResolutionWithPriorityAtLeast;
  public static final Flag removeTopSearchBar;

  static {
    // The shared builder gives both keys the same package string and builder chain.
    FlagFactory builder = new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();

    addExportedCheckToHasActivityResolutionWithPriorityAtLeast =
        builder.booleanFlag("GSS__add_exported_check_to_has_activity_resolution_with_priority_at_least", true);

    removeTopSearchBar = builder.booleanFlag("GSS__remove_top_search_bar", true);
  }
  // CHECKSTYLE:ON

  @Override
  public boolean isAddExportedCheckToHasActivityResolutionWithPriorityAtLeast() {
    // Unboxing throws if get() yields null or a non-Boolean.
    return (Boolean) addExportedCheckToHasActivityResolutionWithPriorityAtLeast.get();
  }

  @Override
  public boolean isRemoveTopSearchBar() {
    return (Boolean) removeTopSearchBar.get();
  }
}
