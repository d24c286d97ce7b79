package unnamed;

/** Builds the content of a ContentBuilder. */
public final class ContentBuilders {
    private ContentBuilders() {}

    public static Object build(ContentBuilder builder) {
        return builder.build();
    }
}
