package unnamed;

/** A failed authentication, told by its message. */
public class AuthFailureException extends Exception {
    public AuthFailureException(String message) {
        super(message);
    }
}
