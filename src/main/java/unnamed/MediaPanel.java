package unnamed;

/** Media panel a HelpUiHelper can wrap; no member of it is used. */
public final class MediaPanel {
}
