/*
 * Starts a screenshare session. The body carries the current invitation id (bit 1) and the
 * embedded config from ScreenshareComponents (bit 2). A 200 or 202 reply is parsed as a
 * ClientToken, whose token string becomes the success result. Other statuses and unparsable bodies
 * both end as a VolleyError.
 */
package unnamed;

import android.net.Uri;

public final class SessionInitRequest extends SignalingRequest {

  public SessionInitRequest(ResponseListener consumer, ErrorListener errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().sessionInitPath())
        .build()
        .toString(), consumer, errorCallback);
  }

  @Override
  protected final VolleyResponse parseNetworkResponse(NetworkResponse response) {
    int statusCode = response.statusCode;
    if (statusCode != 202 && statusCode != 200) {
      VolleyError errorMessage = new VolleyError(response);
      return VolleyResponse.error(errorMessage);
    }

    try {
    	MessageBase helpToken;
    	byte[] body = response.data;
    	// No extensions are registered, so only the ClientToken's own fields are read.
    	ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.getEmptyRegistry();

     helpToken = MessageBase.parseFrom(ClientToken.DEFAULT_INSTANCE, body, emptyRegistry);
     String tokenString = ((ClientToken) helpToken).token;
	VolleyResponse result = VolleyResponse.success(tokenString);
		  return result;
    } catch (ProtoParseException errorMessage) {
    // A malformed body is wrapped in a VolleyError rather than thrown, so the error listener
    // receives it like an HTTP failure.
    VolleyError errorMessage1 = new VolleyError(errorMessage);
		  return VolleyResponse.error(errorMessage1);
    }
  }

  @Override
  public final byte[] getBody() {
    MessageBuilder builder = ScreenshareStatus.DEFAULT_INSTANCE.createBuilder();

    String sessionId = ScreenshareComponents.getCurrentInvitationId();
    if (!builder.instance.isMutable()) builder.copyOnWrite();

    ScreenshareStatus message = (ScreenshareStatus) builder.instance;
    sessionId.getClass();
    message.bitField0 |= 1;
    message.sessionId = sessionId;

    EmbeddedMessage instance1 = ScreenshareComponents.getConfig();
    if (!builder.instance.isMutable()) builder.copyOnWrite();

    message = (ScreenshareStatus) builder.instance;
    // A null config throws NullPointerException before the field is set.
    instance1.getClass();
    message.config = instance1;
    message.bitField0 |= 2;

    MessageBase status = builder.build();
    return status.toByteArray();
  }
}
