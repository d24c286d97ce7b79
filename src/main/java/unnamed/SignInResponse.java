package unnamed;

/** The result of a sign-in, with the account it resolved. */
public final class SignInResponse {
    public final ConnectionOutcome result;
    public final AccountResponse accountResponse;

    public SignInResponse(ConnectionOutcome result, AccountResponse accountResponse) {
        this.result = result;
        this.accountResponse = accountResponse;
    }
}
