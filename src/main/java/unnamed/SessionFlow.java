package unnamed;

/** Session flow a HelpUiHelper can wrap; no member of it is used. */
public final class SessionFlow {
}
