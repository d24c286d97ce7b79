/*
 * Starts the chat service through an explicit intent that names its class. A call while it runs
 * delivers a new start to the same service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

/** Starts the help chat's service. */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static void start(Context context) {
        context.startService(new Intent(context, ChatRequestAndConversationService.class));
    }
}
