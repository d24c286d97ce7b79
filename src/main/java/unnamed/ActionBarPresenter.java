package unnamed;

/** Action bar presenter a HelpUiHelper can wrap; no member of it is used here. */
public final class ActionBarPresenter {
}
