package unnamed;

/** Popup host a HelpUiHelper can wrap; no member of it is used. */
public final class PopupHost {
}
