package unnamed;

/** The app's version, as the manifest gives it. */
public final class Constants {
    public static final int versionCode = 1;

    private Constants() {
    }
}
