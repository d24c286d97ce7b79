/*
 * Declares two boolean checks answered by NetworkAndFontFlagSetImpl.
 */
package unnamed;

/**
 * Interface for {@code NetworkAndFontFlagSetImpl}.
 */
public interface NetworkAndFontFlagSet {
  public boolean isFixGetNetworkTypeEnabled();
  public boolean isFixYtForLargeFontAndDisplaySizeEnabled();
}
