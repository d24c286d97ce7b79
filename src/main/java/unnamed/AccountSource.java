package unnamed;

import java.util.List;

/** The device's accounts as last read, and where they are read from. */
public final class AccountSource {
    public static volatile List accounts;

    private AccountSource() {
    }

    /** Whether the accounts come from Play services' accounts provider rather than AccountManager. */
    public static boolean useAccountsProvider() {
        return false;
    }
}
