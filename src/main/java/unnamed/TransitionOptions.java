package unnamed;

/** The options a transition is dispatched with; its listeners and sessions take them as given. */
public final class TransitionOptions {
}
