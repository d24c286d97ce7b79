package unnamed;

/** Wrapper for SignInBanner flags. */
public final class SignInBannerFlags implements Supplier<SignInBannerFlagSource> {

  public static final SignInBannerFlags instance = new SignInBannerFlags();

  private final Supplier<SignInBannerFlagSource> flags =
      Suppliers.memoize(Suppliers.ofInstance(new SignInBannerFlagValues()));

  public SignInBannerFlags() {}

  @Override
  public SignInBannerFlagSource get() {
    // Cast throws ClassCastException unless flags.get() yields a SignInBannerFlagSource; no static
    // shortcut.
    return (SignInBannerFlagSource) this.flags.get();
  }
}
