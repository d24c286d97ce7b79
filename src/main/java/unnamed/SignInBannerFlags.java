package unnamed;

/** Wrapper for SignInBanner flags. */
public final class SignInBannerFlags implements cog {

  public static final SignInBannerFlags instance = new SignInBannerFlags();

  private final cog flags =
      bwl.M(bwl.O(new SignInBannerFlagValues()));

  public SignInBannerFlags() {}

  @Override
  public SignInBannerFlagSource b() {
    // Cast throws ClassCastException unless flags.b() yields a SignInBannerFlagSource; no static
    // shortcut.
    return (SignInBannerFlagSource) this.flags.b();
  }
}
