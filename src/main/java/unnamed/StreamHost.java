package unnamed;

/** Stream host a HelpUiHelper can wrap; no member of it is used. */
public final class StreamHost {
}
