package unnamed;

/** Told when a launch of the app's modules is done. */
public interface LaunchCallback {
}
