/*
 * Sends the session name to the configured name-update path. The body holds the current invitation
 * id as sessionId (bit 1) and the constructor's name as text (bit 2). Status 200 or 202 gives a
 * null success, and other statuses give a VolleyError.
 */
package unnamed;

import android.net.Uri;

public final class NameUpdateRequest extends SignalingRequest {

  public NameUpdateRequest(String sessionName, ResponseListener consumer, ErrorListener errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().nameUpdatePath())
        .build()
        .toString(), consumer, errorCallback);
    sessionName_ = sessionName;
  }

  @Override
  protected final VolleyResponse parseNetworkResponse(NetworkResponse response) {
    int statusCode = response.statusCode;
    if (statusCode == 202 || statusCode == 200) {
      return VolleyResponse.success(null);
    }

    VolleyError errorMessage = new VolleyError(response);
    return VolleyResponse.error(errorMessage);
  }

  @Override
  public final byte[] getBody() {
    MessageBuilder builder = NameBody.DEFAULT_INSTANCE.createBuilder();

    String sessionId = ScreenshareComponents.getCurrentInvitationId();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    NameBody message = (NameBody) builder.instance;
    // A null session id throws NullPointerException before field sessionId is set.
    sessionId.getClass();
    message.bitField0 |=  1;
    message.sessionId = sessionId;

    String name = sessionName_;

    if (!builder.instance.isMutable()) builder.copyOnWrite();
    message = (NameBody) builder.instance;
    // A null sessionName_ fails here with NullPointerException, after sessionId is already set on
    // the builder.
    name.getClass();
    message.bitField0 |=  2;
    message.text = name;

    NameBody body = (NameBody) builder.build();
    return body.toByteArray();
  }

  private final String sessionName_;
}
