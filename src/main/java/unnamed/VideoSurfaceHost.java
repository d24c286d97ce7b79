package unnamed;

/** Video surface host a HelpUiHelper can wrap; no member of it is used. */
public final class VideoSurfaceHost {
}
