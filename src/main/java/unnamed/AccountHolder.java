package unnamed;

/** Holds the help-content item of a screen, and whether its links use the intent scheme. */
public final class AccountHolder {
    public AccountData accountData;
    public boolean intentScheme;

    public boolean usesIntentScheme() {
        return intentScheme;
    }
}
