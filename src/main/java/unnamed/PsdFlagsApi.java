package unnamed;

/** Interface for accessing PSD bugfix flags. */
public interface PsdFlagsApi {

  /** Returns {@code true} if the promoted content view NPE fix is enabled. */
  boolean isPromotedContentViewNpeFix();

  /** Returns {@code true} if sanitizing a null PSD is enabled. */
  boolean isSanitizeNullPsd();

  /** Returns {@code true} if the PSD keyset is sorted. */
  boolean isSortPsdKeyset();
}
