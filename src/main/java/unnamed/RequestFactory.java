package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/** Makes the help request of a help config. */
public final class RequestFactory {
    private RequestFactory() {
    }

    /** The config's help request, or null when it has none. */
    public static HelpRequest createRequest(Context context, HelpConfig config, ExecutorService executor, RequestParams params) {
        return config.helpRequest;
    }
}
