package unnamed;

/** The version of the help library the metrics come from. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static String libraryVersion() {
        return Integer.toString(Constants.versionCode);
    }
}
