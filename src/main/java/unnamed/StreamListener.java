package unnamed;

/** Stream listener a HelpUiHelper can wrap; no member of it is used. */
public final class StreamListener {
}
