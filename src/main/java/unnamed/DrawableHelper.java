package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Helper class to load a drawable from a resource. */
public final class DrawableHelper {

  public static Drawable getDrawable(Context context, int resid) {
    // context and resid pass through unchecked; there is no null or zero handling here.
    return lr.e().c(context, resid);
  }
}
