/*
 * Adapts java.util.Observer updates to five chat actions, chosen by switchingField at
 * construction. Each constructor stores an activity or service and a callback, entity id or chat
 * payload into target and payload. update casts them back for its case. Case 0 passes the
 * HelpActivity's chat event to a callback, and case 1 updates an entity on the activity. Cases 2
 * and 3 pass the chat event of a ChatConversationActivity or of the service to the callback. Any
 * other value dispatches an update built from a chat payload. The observable and the data argument
 * are never read.
 */
package unnamed;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

import java.util.Observable;
import java.util.Observer;

public final class SwitchingObserver implements Observer {
    private final int switchingField;

    /**
     * target and payload swap roles between constructors. The number passed must match the case
     * that casts them that way, or update fails with a ClassCastException.
     */
    public final ResultCallback target;
    public final Object payload;

    public SwitchingObserver(HelpActivity activity, ResultCallback callback, int switchingField) {
        this.switchingField = switchingField;
        // Assigning the activity to a ResultCallback field means HelpActivity implements
        // ResultCallback. The same holds for the service in the last constructor.
        this.target = activity;
        this.payload = callback;
    }

    public SwitchingObserver(HelpActivity activity, String entity_id, int switchingField) {
        this.switchingField = switchingField;
        this.target = activity;
        this.payload = entity_id;
    }

    public SwitchingObserver(ChatConversationActivity activity, ResultCallback callback, int switchingField) {
        this.switchingField = switchingField;
        this.payload = activity;
        this.target = callback;
    }

    public SwitchingObserver(ChatRequestAndConversationService service, ResultCallback callback, int switchingField) {
        this.switchingField = switchingField;
        this.payload = service;
        this.target = callback;
    }

    public SwitchingObserver(ChatRequestAndConversationService service, ChatPayload chatEvent, int switchingField) {
        this.switchingField = switchingField;
        this.target = service;
        this.payload = chatEvent;
    }

    @Override
    public final void update(Observable observable, Object data) {
        switch (switchingField) {
            case 0:
                ResultCallback callback = (ResultCallback) payload;
                callback.onResult(((HelpActivity) target).chatEvent);
                break;
            case 1:
                String entity_id = (String) payload;
                ((HelpActivity) target).updateEntity(entity_id);
                break;
            case 2:
                target.onResult(((ChatConversationActivity) payload).chatEvent);
                break;
            case 3:
                target.onResult(((ChatRequestAndConversationService) payload).chatEvent);
                break;
            default:
                ChatPayload chatEvent = (ChatPayload) payload;
                ChatRequestAndConversationService service = (ChatRequestAndConversationService) target;
                // The service builds an update from the stored payload and dispatches it on each
                // notification.
                service.dispatchUpdate(service.createUpdate(chatEvent));
                break;
        }
    }
}
