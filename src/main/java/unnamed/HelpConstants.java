package unnamed;

/** Keys of the values a help config carries. */
public final class HelpConstants {
    /** The URL of the popular-articles source. No source unless the config names one. */
    public static final Key SOURCE_KEY = new Key("popular_articles_url", "");

    private HelpConstants() {
    }

    /** A config value's name and the value used when the config has none. */
    public static final class Key {
        public final String name;
        public final String defaultValue;

        public Key(String name, String defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
