package unnamed;

/** One action of a best-action module; type 1 is a chat action. */
public final class BestAction {
    public int type;
}
