package unnamed;

/** Signaling client a HelpUiHelper can wrap; no member of it is used. */
public final class SignalingClient {
}
