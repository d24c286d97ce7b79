package unnamed;

import android.accounts.Account;

/** Account helpers for metrics. */
public final class AccountUtils {
    private AccountUtils() {
    }

    /** The id an account is logged under, so that its name is not. */
    public static String toLogId(Account account) {
        return Integer.toHexString(account.name.hashCode());
    }
}
