package unnamed;

import android.content.Context;

/**
 * Manages the fragments of a host; a child manager has its parent fragment. Lifecycle callbacks
 * go out through its dispatcher.
 */
public class FragmentManager {
    public Fragment mParent;
    public Host mHost;
    public final ComponentHelper mLifecycleCallbacksDispatcher = new ComponentHelper(this);

    /** What the fragments live in. */
    public static class Host {
        public Context mContext;
    }
}
