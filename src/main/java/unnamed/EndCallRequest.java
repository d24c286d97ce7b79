package unnamed;

import android.net.Uri;

public final class EndCallRequest extends SignalingRequest {

  public EndCallRequest(String displayName, int index, aru consumer, art errorCallback) {
    super(Uri.parse(HelpGssConfigAccessor.getBaseUrl())
        .buildUpon()
        .encodedPath(Limits.INSTANCE.get().endCallPath())
        .build()
        .toString(), consumer, errorCallback);
    this.displayName = displayName;
    this.index = index;
  }

  @Override
  protected final arv b(arm response) {
    int statusCode = response.a;
    // Only 200 and 202 count as success, and then the result is null. Any other status becomes an
    // error that wraps the response.
    if (statusCode == 202 || statusCode == 200) {
      return arv.c(null);
    }

    ary errorMessage = new ary(response);
    return arv.a(errorMessage);
  }

  @Override
  public final byte[] s() {
    MessageBuilder builder = EndCallBody.DEFAULT_INSTANCE.createBuilder();

    String s = displayName;
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    EndCallBody message = (EndCallBody) builder.instance;
    // A null displayName throws NullPointerException when the body is built, not in the
    // constructor.
    s.getClass();
    message.a |= 1;
    message.b = s;

    int index = this.index;    
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    message = (EndCallBody) builder.instance;
    // The value sent is one less than the index passed in. For example, 3 is sent as 2.
    int index2 = (int) (index - 1);
    message.c = index2;
    message.a |= 2;

    EndCallBody body = (EndCallBody) builder.build();
    return body.toByteArray();
  }

  private final String displayName;
  private final int index;
}
