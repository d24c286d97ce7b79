package unnamed;

/** Menu host a HelpUiHelper can wrap; no member of it is used. */
public final class MenuHost {
}
