package unnamed;

/** The chat action that a best-action card shows. */
public final class ChatActionData {
}
