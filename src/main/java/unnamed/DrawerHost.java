package unnamed;

/** Drawer host a HelpUiHelper can wrap; no member of it is used. */
public final class DrawerHost {
}
