package unnamed;

/** Attribute sets read from the app's view styles. */
public final class Styleable {
    /** The attributes of an edit text's helper: text appearance first. */
    public static final int[] textView = {android.R.attr.textAppearance};

    private Styleable() {
    }
}
