package unnamed;

/** Puts a running job into the foreground. */
public interface ForegroundSetter {
}
