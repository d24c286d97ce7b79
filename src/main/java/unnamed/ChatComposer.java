package unnamed;

/** Chat composer a HelpUiHelper can wrap; no member of it is used. */
public final class ChatComposer {
}
