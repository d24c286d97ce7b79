/*
 * Answers the three MiscFlags queries from flags built by a static FlagFactory; three more keys
 * are created in static blocks at class load but not stored. FACTORY comes first because every
 * later initializer, run in source order, uses it.
 */
package unnamed;

public final class MiscFlagsImpl implements MiscFlags {
  private static final FlagFactory FACTORY =
    new FlagFactory("com.google.android.apps.helprtc").withContext(FlagsContext.current()).build();
  static {
    FACTORY.booleanFlag("GSS__fallback_cronet_provider", true);
    FACTORY.booleanFlag("GSS__fix_unlocalized_suggestions_alignment", true);
  }
  public static final Flag promotedContentViewNpe =
    FACTORY.booleanFlag("GSS__promoted_content_view_npe", true);
  public static final Flag sanitizeNullPsd =
    FACTORY.booleanFlag("GSS__sanitize_null_psd", true);
  public static final Flag sortPsdKeyset =
    FACTORY.booleanFlag("GSS__sort_psd_keyset", true);
  static {
    FACTORY.booleanFlag("GSS__update_need_more_help_metrics_with_impression", true);
  }

  public MiscFlagsImpl() {}

  @Override
  public boolean isPromotedContentViewNpeFixed() {
    // Returns the promotedContentViewNpe flag unboxed; a null value would throw
    // NullPointerException.
    return (boolean) promotedContentViewNpe.get();
  }

  @Override
  public boolean isSanitizeNullPsd() {
    return (boolean) sanitizeNullPsd.get();
  }

  @Override
  public boolean isSortPsdKeyset() {
    return (boolean) sortPsdKeyset.get();
  }
}
