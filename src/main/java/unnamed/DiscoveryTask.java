package unnamed;

/** Reads the flags of a config package; the account they are read for is stored with it. */
public final class DiscoveryTask {
    public final String configPackage;
    public volatile AccountFuture account;

    public DiscoveryTask(String configPackage) {
        this.configPackage = configPackage;
    }

    public void storeAccount(AccountFuture account) {
        this.account = account;
    }
}
