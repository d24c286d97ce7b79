package unnamed;

/** Session store a HelpUiHelper can wrap; no member of it is used. */
public final class SessionStore {
}
