package unnamed;

/** Named in ErrorReport's message info next to its code field, which holds an enum number. */
public final class CodeVerifier {
    public static final CodeVerifier INSTANCE = new CodeVerifier();

    private CodeVerifier() {
    }
}
