package unnamed;

/** Where an item's view was, before or after a layout. */
public class HolderInfo {
    public int left;
    public int top;
}
