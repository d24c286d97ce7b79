package unnamed;

/** A help-content item: what it links to, its id, and the account it is for. */
public final class AccountData {
    public String url;
    public String id;
    public String accountId;
    public String description;

    /** The item for the content at url, made under id for the config's account. */
    public static AccountData create(String url, String id, HelpConfig config) {
        AccountData data = new AccountData();
        data.url = url;
        data.id = id;
        data.accountId = config.account != null ? config.account.name : null;
        return data;
    }

    public String getDescription() {
        return description;
    }
}
