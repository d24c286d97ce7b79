package unnamed;

/** Chat panel a HelpUiHelper can wrap; no member of it is used. */
public final class ChatPanel {
}
