package unnamed;

/** An account could not be used for lack of authorization. */
public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
