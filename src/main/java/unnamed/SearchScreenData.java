package unnamed;

/** A search result as the help screen shows it: its id and the query that found it. */
public final class SearchScreenData {
    public String id;
    public String query;
}
