/*
 * Exposes a static array of five int values in a fixed order.
 */
package unnamed;

public final class ToolbarStyleable {
    public static final int[] ATTRS = {16843087, 2130969338, 2130969339, 2130969341, 2130969527};
}
