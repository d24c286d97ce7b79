package unnamed;

/** Editor host a HelpUiHelper can wrap; no member of it is used. */
public final class EditorHost {
}
