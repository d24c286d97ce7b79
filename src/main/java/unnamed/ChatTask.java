package unnamed;

import android.content.Context;

/** The chat request of a help config, made under a request key; nobody waits for its answer. */
public final class ChatTask extends ChatBaseTask {
    public ChatTask(Context context, HelpConfig config, String requestKey) {
        super(context, config, requestKey, null, null);
    }
}
