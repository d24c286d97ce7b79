package unnamed;

import android.net.Uri;

/**
 * The heartbeat body carries only the current session id. Only 200 and 202 count as success, with
 * a null result.
 */
public final class HeartbeatRequest extends SignalingRequest {

  public HeartbeatRequest(aru consumer, art errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().heartbeatPath())
        .build()
        .toString(), consumer, errorCallback);
  }

  @Override
  protected final arv b(arm response) {
    int statusCode = response.a;
	if (statusCode == 202 || statusCode == 200) {
      return arv.c(null);
		}

		ary errorMessage = new ary(response);
		return arv.a(errorMessage);
  }

  @Override
  public final byte[] s() {
    MessageBuilder builder = HeartbeatBody.DEFAULT_INSTANCE.createBuilder();


    String instance = ScreenshareComponents.getCurrentInvitationId();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    HeartbeatBody message = (HeartbeatBody) builder.instance;
    // A null session id from ScreenshareComponents throws NullPointerException when the body is built.
    instance.getClass();
    message.a |= 1;
    message.b = instance;

    HeartbeatBody body = (HeartbeatBody) builder.build();
    return body.toByteArray();
    }
}
