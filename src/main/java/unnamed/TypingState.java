package unnamed;

/** What a chat's input field shows: whether the user has typed anything. */
public enum TypingState {
    NO_TEXT_ENTERED,
    TEXT_ENTERED
}
