/*
 * Declares one boolean flag created inline by a chained FlagFactory call at class initialization;
 * the accessor reads and unboxes it each time it is called.
 */
package unnamed;

/**
 * Defines the feature flags provided by {@code PlayStoreIconFlags}.
 */
public final class PlayStoreIconFlagsImpl implements PlayStoreIconFlagSet {
  public static final Flag<Boolean> applyAppropriatePlayStoreLinkIconInDarkMode =
      new FlagFactory("com.google.android.apps.helprtc")
        .withSources(FlagSources.defaults())
        .withDefaults()
        .createFlag("GSS__apply_appropriate_play_store_link_icon_in_dark_mode", true);
  @Override
  public final boolean applyAppropriatePlayStoreLinkIconInDarkMode() {
    return (boolean) applyAppropriatePlayStoreLinkIconInDarkMode.get();
  }

}
