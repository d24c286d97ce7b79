package unnamed;

/** Conversation host a HelpUiHelper can wrap; no member of it is used. */
public final class ConversationHost {
}
