package unnamed;

/** Window host a HelpUiHelper can wrap; no member of it is used. */
public final class WindowHost {
}
