package unnamed;

/** The ICE-config service; descriptor is its CreateIceConfig method, built once on first use. */
public final class NetworkTraversalService {
    public static volatile MethodDescriptor descriptor;

    private NetworkTraversalService() { }
}
