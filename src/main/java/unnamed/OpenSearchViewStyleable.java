/*
 * Exposes a static array of ten int values in a fixed order.
 */
package unnamed;

public final class OpenSearchViewStyleable {
    public static final int[] ATTRS = {16842804, 16843087, 16843088, 2130968625, 2130968626, 2130968637, 2130969154, 2130969162, 2130969567, 2130969850};
}
