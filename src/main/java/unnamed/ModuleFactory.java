/*
 * Holds the shared provider of cnk.a used for absent inputs, and a factory for empty
 * ComponentModule objects.
 */
package unnamed;

public final class ModuleFactory {
    /**
     * cnk.a is the value OptionalProvider returns when its input's d() is false.
     */
    public static final ekx EMPTY_PROVIDER = dnf.b(cnk.a);

    public static bti create() {
        return new ComponentModule();
    }
}
