/*
 * Supplies a bum by taking the cny held in its dnf provider, looking up asv.h with b and calling
 * a() on the ekx found there.
 */
package unnamed;

public final class ConfigurationsProvider implements dne {
    private final ekx configProvider;

    public ConfigurationsProvider(ekx configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final bum a() {
        bum configurations;

        cny config = (cny) ((dnf) this.configProvider).a;
        ekx supplier = (ekx) config.b(asv.h);
        configurations = (bum) supplier.a();
        // A null bum is refused with NullPointerException, so callers never receive null.
        if (configurations == null) {
            throw new NullPointerException();
        }
        return configurations;
    }
}
