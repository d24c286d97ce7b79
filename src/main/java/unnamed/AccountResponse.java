package unnamed;

/** The result of resolving the account to sign in with. */
public final class AccountResponse {
    public final ConnectionOutcome result;
    private final AccountAccessor accessor;

    public AccountResponse(ConnectionOutcome result, AccountAccessor accessor) {
        this.result = result;
        this.accessor = accessor;
    }

    public final AccountAccessor accountAccessor() {
        return accessor;
    }
}
