package unnamed;

/** Flag source for clear configs flags */
public interface ClearConfigsFlagSource {

  /** Clear configs when chat ends. */
  boolean isClearConfigsWhenChatEnds();
}
