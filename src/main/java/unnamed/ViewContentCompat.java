package unnamed;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

/** Hands content to a view; returns the part the view did not take, or null when it took all. */
public final class ViewContentCompat {
    private ViewContentCompat() {}

    /** Below API 31 views take no content, so all of it is returned. */
    public static Object performReceiveContent(View view, Object content) {
        if (Build.VERSION.SDK_INT >= 31) {
            return view.performReceiveContent((ContentInfo) content);
        }
        return content;
    }
}
