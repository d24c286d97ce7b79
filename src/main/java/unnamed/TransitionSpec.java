package unnamed;

/** The search view's transition spec, as OpenSearchViewAnimator holds it. */
public final class TransitionSpec {
}
