package unnamed;

/** Told once the device's accounts have been read (see AccountSource.accounts). */
public interface AccountsListener {
    void onAccountsReady();
}
