package unnamed;

import android.accounts.Account;

import java.util.concurrent.CompletableFuture;

/** The account flags are read for, once it is known. */
public final class AccountFuture extends CompletableFuture<Account> {
}
