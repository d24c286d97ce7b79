package unnamed;

/** What every message of the app is: implemented by {@link MessageBase} and named by its subclasses. */
public interface MessageInterface {
}
