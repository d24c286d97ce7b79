package unnamed;

import android.net.Uri;

/**
 * The heartbeat body carries only the current session id. Only 200 and 202 count as success, with
 * a null result.
 */
public final class HeartbeatRequest extends SignalingRequest {

  public HeartbeatRequest(aru consumer, art errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getServerUrl())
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
    dfy builder = HeartbeatBody.DEFAULT_INSTANCE.n();


    String instance = ScreenshareComponents.getCurrentInvitationId();
    if (!builder.b.I()) builder.n();
    HeartbeatBody message = (HeartbeatBody) builder.b;
    // A null session id from HelpState throws NullPointerException when the body is built.
    instance.getClass();
    message.a |= 1;
    message.b = instance;

    HeartbeatBody body = (HeartbeatBody) builder.k();
    return body.f();
    }
}
