package unnamed;

import android.net.Uri;

public final class ScreenshareUpdateRequest extends SignalingRequest {

  /**
   * The body holds two ids: the current id from ScreenshareComponents in field currentSessionId
   * and the constructor's sessionId in field sessionId. It also carries the timestamp and the
   * label.
   */
  public ScreenshareUpdateRequest(String sessionId, int timestampMillis,
      String statusLabel, ResponseListener consumer, ErrorListener errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().statusUpdatePath())
        .build()
        .toString(), consumer, errorCallback);

    this.sessionId = sessionId;
    timestamp = timestampMillis;
    label = statusLabel;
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
    MessageBuilder builder = StatusUpdateBody.DEFAULT_INSTANCE.createBuilder();

    String instance = ScreenshareComponents.getCurrentInvitationId();
    if (!builder.instance.isMutable()) builder.copyOnWrite();

    StatusUpdateBody message = (StatusUpdateBody) builder.instance;
    instance.getClass();
    // The presence bits 1, 2, 4 and 8 mark fields currentSessionId, sessionId, timestamp and
    // label. Each bit is set together with its field.
    message.bitField0 |= 1;
    message.currentSessionId = instance;

    String session = sessionId;

    if (!builder.instance.isMutable()) builder.copyOnWrite();
    message = (StatusUpdateBody) builder.instance;
    // A null sessionId or a null label throws NullPointerException when the body is built.
    session.getClass();
    message.bitField0 |=  2;
    message.sessionId = session;

    // The int timestamp is widened to long. Because the constructor takes an int, larger values
    // cannot be passed in.
    long session1 = timestamp;
    if (!builder.instance.isMutable()) builder.copyOnWrite();

    message = (StatusUpdateBody) builder.instance;
    message.bitField0 |=  4;
    message.timestamp = session1;

    String statusLabel = this.label;

    if (!builder.instance.isMutable()) builder.copyOnWrite();
    message = (StatusUpdateBody) builder.instance;
    statusLabel.getClass();
    message.bitField0 |=  8;
    message.label = statusLabel;

    StatusUpdateBody body = (StatusUpdateBody) builder.build();
    return body.toByteArray();
  }

    private final String sessionId;
    private final int timestamp;
    private final String label;
}
