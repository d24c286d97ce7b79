/*
 * Supplies a byb by taking the cny held in its dnf provider, looking up asv.l with b and calling
 * a() on the ekx found there.
 */
package unnamed;

public final class SettingsProvider implements dne {
    private final ekx configProvider;

    public SettingsProvider(ekx configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final byb a() {
        byb settings;

        cny config = (cny) ((dnf) this.configProvider).a;
        ekx supplier = (ekx) config.b(asv.l);
        settings = (byb) supplier.a();
        // A null result throws NullPointerException, so callers never receive null.
        if (settings == null) {
            throw new NullPointerException();
        }
        return settings;
    }
}
