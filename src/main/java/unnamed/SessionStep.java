package unnamed;

/** Session step a HelpUiHelper can wrap; no member of it is used. */
public final class SessionStep {
}
