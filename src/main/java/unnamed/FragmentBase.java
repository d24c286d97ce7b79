package unnamed;

import android.content.Context;

/**
 * A help screen as the metrics reporters see it: its config, its per-screen request store and
 * its context. Implemented by {@link HelpBaseActivity}, so an implementation is also a Context.
 */
public interface FragmentBase {
    HelpConfig getHelpConfig();

    RequestParams getHelpResources();

    Context getHostContext();
}
