/*
 * Registers three boolean flags, all defaulting to true, and serves them through PsdFlagsApi. One
 * FlagFactory in the static block creates them at class load, and each getter unboxes get() on its
 * flag. PsdFlagsHolder has static shortcuts for the first two, while isSortPsdKeyset is reached
 * only through get().
 */
package unnamed;

/** Implementation of {@link PsdFlagsApi} providing values from flags. */
public final class PsdFlags implements PsdFlagsApi {

  public static final Flag promotedContentViewNpeFix;
  public static final Flag sanitizeNullPsd;
  public static final Flag sortPsdKeyset;

  static {
    FlagFactory flagsBuilder =
        new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
    promotedContentViewNpeFix = flagsBuilder.booleanFlag("GSS__promoted_content_view_npe", true);
    sanitizeNullPsd = flagsBuilder.booleanFlag("GSS__sanitize_null_psd", true);
    sortPsdKeyset = flagsBuilder.booleanFlag("GSS__sort_psd_keyset", true);
  }

  @Override
  public boolean isPromotedContentViewNpeFix() {
    return (Boolean) promotedContentViewNpeFix.get();
  }

  @Override
  public boolean isSanitizeNullPsd() {
    return (Boolean) sanitizeNullPsd.get();
  }

  @Override
  public boolean isSortPsdKeyset() {
    return (Boolean) sortPsdKeyset.get();
  }
}
