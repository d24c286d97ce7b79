package unnamed;

import android.content.Context;

/** The context flags are read in. */
public final class PhenotypeContext {
    public final Context context;

    public PhenotypeContext(Context context) {
        this.context = context;
    }
}
