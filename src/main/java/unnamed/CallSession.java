package unnamed;

/** Call session a HelpUiHelper can wrap; no member of it is used. */
public final class CallSession {
}
