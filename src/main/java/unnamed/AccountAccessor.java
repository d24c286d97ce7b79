package unnamed;

/** Gives a connecting client the account it acts for. */
public interface AccountAccessor {
}
