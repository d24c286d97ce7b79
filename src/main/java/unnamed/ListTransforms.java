/*
 * Maps a list into a new ArrayList by applying the function to each item in order; an empty list
 * gives an empty result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Maps lists item by item. */
public final class ListTransforms {
    private ListTransforms() {
    }

    public static List transform(List items, Function function) {
        // Presized to the input, which is read but never changed.
        List mapped = new ArrayList(items.size());
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return mapped;
    }
}
