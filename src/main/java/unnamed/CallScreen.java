package unnamed;

/** Call screen a HelpUiHelper can wrap; no member of it is used. */
public final class CallScreen {
}
