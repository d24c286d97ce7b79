package unnamed;

import android.view.View;

/** A screen that shows help content in its views. */
public interface ContentHost {
    <T extends View> T findViewById(int id);
}
