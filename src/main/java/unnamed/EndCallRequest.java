/*
 * Posts an end-call message to the configured end-call path. getBody packs displayName into field
 * invitationId and index minus one into field cause. A 200 or 202 reply counts as success with a
 * null result, and any other status becomes a VolleyError.
 */
package unnamed;

import android.net.Uri;

public final class EndCallRequest extends SignalingRequest {

  public EndCallRequest(String displayName, int index, ResponseListener consumer, ErrorListener errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().endCallPath())
        .build()
        .toString(), consumer, errorCallback);
    this.displayName = displayName;
    this.index = index;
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
    MessageBuilder builder = EndCallBody.DEFAULT_INSTANCE.createBuilder();

    String s = displayName;
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    EndCallBody message = (EndCallBody) builder.instance;
    // getClass() throws NullPointerException on a null displayName before any field is set.
    s.getClass();
    message.bitField0 |= 1;
    message.invitationId = s;

    int index = this.index;    
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    message = (EndCallBody) builder.instance;
    // cause is stored zero-based: index 1 gives cause 0, and index 3 gives cause 2.
    int index2 = index - 1;
    message.cause = index2;
    message.bitField0 |= 2;

    EndCallBody body = (EndCallBody) builder.build();
    return body.toByteArray();
  }

  private final String displayName;
  private final int index;
}
