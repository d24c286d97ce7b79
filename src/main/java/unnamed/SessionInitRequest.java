package unnamed;

import android.net.Uri;

/**
 * Sends a serialized ScreenshareStatus to the session-init path and yields the token string parsed
 * from the reply.
 */
public final class SessionInitRequest extends SignalingRequest {

  public SessionInitRequest(aru consumer, art errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getServerUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().sessionInitPath())
        .build()
        .toString(), consumer, errorCallback);
  }

  @Override
  protected final arv b(arm response) {
    int statusCode = response.a;
    // Only 200 and 202 count as success. Any other status is reported as an error that wraps the
    // response.
    if (statusCode != 202 && statusCode != 200) {
      ary errorMessage = new ary(response);
      return arv.a(errorMessage);
    }

    try {
    	dgd helpToken;
    	byte[] body = response.b;
    	dfr emptyRegistry = dfr.a();

     // A body that fails to parse is turned into an error result, not thrown.
     helpToken = dgd.s(ClientToken.DEFAULT_INSTANCE, body, emptyRegistry);
     String tokenString = ((ClientToken) helpToken).a;
	arv result = arv.c(tokenString);
		  return result;
    } catch (dgn errorMessage) {
    ary errorMessage1 = new ary(errorMessage);
		  return arv.a(errorMessage1);
    }
  }

  @Override
  public final byte[] s() {
    dfy builder = ScreenshareStatus.DEFAULT_INSTANCE.n();

    String sessionId = ScreenshareComponents.getCurrentInvitationId();
    if (!builder.b.I()) builder.n();

    ScreenshareStatus message = (ScreenshareStatus) builder.b;
    // A null session id throws NullPointerException here, before any field is set.
    sessionId.getClass();
    // The presence bits are 1 for the session id and 2 for the config.
    message.a |= 1;
    message.b = sessionId;

    ConfigHolder instance1 = HelpState.getConfigProvider().getConfig();
    if (!builder.b.I()) builder.n();

    message = (ScreenshareStatus) builder.b;
    instance1.getClass();
    message.c = instance1;
    message.a |= 2;

    dgd status = builder.k();
    return status.f();
  }
}
