package unnamed;

/** What a launch of the app's modules runs with. */
public interface LaunchParams {
}
