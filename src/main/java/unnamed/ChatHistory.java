package unnamed;

/** Chat history a HelpUiHelper can wrap; no member of it is used. */
public final class ChatHistory {
}
