package unnamed;

/**
 * Interface for accessing feature flag values required for Chat.
 */
public interface ChatConfigApi {

  /**
   * Returns the Chat namespace.
   */
  String getChatNamespace();

  /**
   * Returns the Chat endpoint.
   */
  String getChatEndpoint();

  /**
   * Returns the Chat label.
   */
  String getChatLabel();

  /**
   * Returns {@code true} if the Chat feature is enabled.
   */
  boolean isChatEnabled();
}
