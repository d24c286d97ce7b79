package unnamed;

import android.view.View;

/** Puts an animated value on a view; TRANSLATION_Y moves it down by the value. */
public abstract class ViewProperty {
    public static final ViewProperty TRANSLATION_Y = new TranslationY();

    public abstract void apply(View view, float value);

    private static final class TranslationY extends ViewProperty {
        @Override
        public final void apply(View view, float value) {
            view.setTranslationY(value);
        }
    }
}
