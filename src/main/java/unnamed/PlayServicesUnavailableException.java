package unnamed;

/** Play services is missing or cannot be used. */
public class PlayServicesUnavailableException extends Exception {
}
