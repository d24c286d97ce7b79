package unnamed;

/** The flags of one package, as a group. */
public final class FlagRegistry {
    public final String packageName;

    public FlagRegistry(String packageName) {
        this.packageName = packageName;
    }
}
