/*
 * Joins list items with a fixed separator: on makes a joiner, and join puts the separator before
 * every item but the first, so [a, b, c] with ", " gives "a, b, c".
 */
package unnamed;

import java.util.List;

/** Joins list items into one string with a separator between them. */
public final class TextJoiner {
    private final String separator;

    private TextJoiner(String separator) {
        this.separator = separator;
    }

    public static TextJoiner on(String separator) {
        return new TextJoiner(separator);
    }

    public String join(List parts) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            // An empty list gives the empty string; a null item is added as "null".
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(parts.get(i));
        }
        return joined.toString();
    }
}
