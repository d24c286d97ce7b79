package unnamed;

/** The extensions known to a parse. The app registers none, so every parse uses the empty one. */
public final class ProtoExtensionRegistry {
    private static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

    private ProtoExtensionRegistry() {
    }

    public static ProtoExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
