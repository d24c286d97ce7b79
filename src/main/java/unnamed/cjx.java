package unnamed;

import android.view.View;

/** Puts an animated value on a view; b moves it down by the value. */
public abstract class cjx {
    public static final cjx b = new TranslationY();

    public abstract void apply(View view, float value);

    private static final class TranslationY extends cjx {
        @Override
        public final void apply(View view, float value) {
            view.setTranslationY(value);
        }
    }
}
