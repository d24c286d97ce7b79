/*
 * Sends a heartbeat to the configured heartbeat path. The body holds only the current invitation
 * id, as sessionId with presence bit 1. Status 200 or 202 resolves to a null success, and anything
 * else to a VolleyError.
 */
package unnamed;

import android.net.Uri;

public final class HeartbeatRequest extends SignalingRequest {

  public HeartbeatRequest(ResponseListener consumer, ErrorListener errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().heartbeatPath())
        .build()
        .toString(), consumer, errorCallback);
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
    // A fresh builder is made on each getBody call, so each send reads the current invitation id
    // anew.
    MessageBuilder builder = HeartbeatBody.DEFAULT_INSTANCE.createBuilder();


    String instance = ScreenshareComponents.getCurrentInvitationId();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    HeartbeatBody message = (HeartbeatBody) builder.instance;
    // A null session id from ScreenshareComponents throws NullPointerException when the body is built.
    instance.getClass();
    message.bitField0 |= 1;
    message.sessionId = instance;

    HeartbeatBody body = (HeartbeatBody) builder.build();
    return body.toByteArray();
    }
}
