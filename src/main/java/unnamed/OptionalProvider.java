/*
 * Maps one cny to another: when d() is true, it calls a() on the contained ekx and wraps the
 * result with cny.e; otherwise it returns cnk.a.
 */
package unnamed;

public final class OptionalProvider implements dne {
    private final ekx optionalProvider;

    public OptionalProvider(ekx optionalProvider) {
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final cny a() {
        cny optional = (cny) ((dnf) this.optionalProvider).a;
        cny result;
        if (optional.d()) {
            result = cny.e(((ekx) optional.a())
                    .a());
        } else {
            result = cnk.a;
        }
        return result;
    }
}
