/*
 * Declares three boolean queries answered by MiscFlagsImpl and reached through MiscFlagsProvider.
 */
package unnamed;

public interface MiscFlags {
  boolean isPromotedContentViewNpeFixed();
  boolean isSanitizeNullPsd();
  boolean isSortPsdKeyset();
}
