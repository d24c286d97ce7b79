package unnamed;

/** Play services values the app is built with. */
public final class PlayServicesConstants {
    /** The Play services version the app needs; the manifest asks for none. */
    public static final int versionCode = 0;

    private PlayServicesConstants() {
    }
}
