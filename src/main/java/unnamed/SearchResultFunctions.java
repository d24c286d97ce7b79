/*
 * Maps a search result to its id; a null result throws on access.
 */
package unnamed;

import java.util.function.Function;

/** Functions over search results. */
public final class SearchResultFunctions {
    public static final Function<SearchScreenData, String> TO_ID = result -> result.id;

    private SearchResultFunctions() {
    }
}
