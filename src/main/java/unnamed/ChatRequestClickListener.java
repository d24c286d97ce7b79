/*
 * Handles a tap on one chat request. It sends the response to the chat service and disables the
 * tapped view. It then swaps the stored request in the adapter for a copy marked resolved, redraws
 * its row and makes an accessibility announcement.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;

final class ChatRequestClickListener implements View.OnClickListener {

  final ChatRequestAdapter adapter;
  final String conversationId;
  final long requestId;
  final ChatRequest request;
  final Context context;

  public ChatRequestClickListener(ChatRequestAdapter adapter, String conversationId,
      long requestId, ChatRequest request, Context context) {
    this.adapter = adapter;
    this.conversationId = conversationId;
    this.requestId = requestId;
    this.request = request;
    this.context = context;
  }

  @Override
  public final void onClick(View view) {
    ChatRequestAndConversationService.respondToChatRequest(conversationId, requestId,
        request.requestType, request.requestState, context, adapter.activity.conversationKey);
    // Disabling the view keeps further taps from sending the response again.
    view.setEnabled(false);
    // The row is found by request id at click time rather than by a stored index.
    int position = adapter.findPosition(requestId);
    // Mark the stored request as resolved and refresh its row.
    MessageBase original = (ChatRequest) adapter.requests.get(position);
    MessageBuilder builder = (MessageBuilder) original.dynamicMethod(5);
    builder.mergeFrom(original);
    // The builder's instance is made mutable before any field is written to it.
    if (!builder.instance.isInitialized()) {
      builder.copyOnWriteInternal();
    }
    ChatRequest mutable = (ChatRequest) builder.instance;
    // Bit 4 of fieldFlags is set together with the resolved field.
    mutable.fieldFlags |= 4;
    mutable.resolved = true;
    ChatRequest request = (ChatRequest) builder.build();
    adapter.requests.set(position, request);
    adapter.refreshRow(adapter.getRow(position));
    ViewUtils.announceForAccessibility(view, 2131886273);
  }
}
