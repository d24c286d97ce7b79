package unnamed;

/** Told when the session's view is hidden. */
public interface SessionController {
    void onHidden();
}
