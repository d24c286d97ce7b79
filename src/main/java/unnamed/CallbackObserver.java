/*
 * Turns java.util.Observer notifications into one of five callback actions, chosen by the integer
 * type fixed at construction. Each constructor stores a target and a payload, and update casts
 * them back according to type. The type passed must therefore match the argument kinds of the
 * constructor used, or update throws ClassCastException. The Observable and argument given to
 * update are ignored, so every notification repeats the same action.
 */
package unnamed;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.util.Observable;
import java.util.Observer;

public final class CallbackObserver implements Observer {
    private final int type;
    /**
     * Declared as LoadCallback, yet some constructors store a HelpActivity or
     * ChatRequestAndConversationService here, which update casts back before use.
     */
    public final LoadCallback target;

    public final Object payload;

    public CallbackObserver(HelpActivity target, LoadCallback payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public CallbackObserver(HelpActivity target, String payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public CallbackObserver(ChatConversationActivity payload, LoadCallback target, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public CallbackObserver(ChatRequestAndConversationService payload, LoadCallback target, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public CallbackObserver(ChatRequestAndConversationService target, KeyValueStore payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        // Types 0 and 1 act on a HelpActivity target, 2 and 3 hand a stored loadResult to the
        // target callback, and any other value applies a chat state built from a KeyValueStore
        // payload.
        switch (this.type) {
            case 0:
                LoadCallback callback = this.target;
                ((LoadCallback) this.payload).onLoaded(((HelpActivity) callback).loadResult);
                return;
            case 1:
                ((HelpActivity) this.target).handleUpdate((String) this.payload);
                return;
            case 2:
                this.target.onLoaded(((ChatConversationActivity) this.payload).loadResult);
                return;
            case 3:
                this.target.onLoaded(((ChatRequestAndConversationService) this.payload).loadResult);
                return;
            default:
                ChatRequestAndConversationService service = (ChatRequestAndConversationService) this.target;
                service.applyChatState(service.toChatState((KeyValueStore) this.payload));
                return;
        }
    }
}
