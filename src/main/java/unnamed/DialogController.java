package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

/** A dialog's scrolling content, with the indicators shown while more content lies above or below. */
public final class DialogController {
    public ListView listView;
    public ScrollView scrollView;

    /** Shows each indicator only while content can scroll in its direction; a null one is skipped. */
    public static void updateScrollIndicators(View content, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
