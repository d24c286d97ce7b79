package unnamed;

/** The one holder of the process's shared text resources. */
public final class ResourcesHolder {
    private static final ResourcesHolder INSTANCE = new ResourcesHolder();

    private ResourcesHolder() {
    }

    public static ResourcesHolder get() {
        return INSTANCE;
    }
}
