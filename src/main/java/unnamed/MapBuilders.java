/*
 * Static factory whose each call returns a new, empty MapBuilder.
 */
package unnamed;

/** Makes {@link MapBuilder}s. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static MapBuilder newBuilder() {
        return new MapBuilder();
    }
}
