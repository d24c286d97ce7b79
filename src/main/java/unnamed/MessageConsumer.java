/*
 * Forwards a String response to the HelpUiHelper held as its ComponentHelper's state, via
 * postString.
 */
package unnamed;

public final class MessageConsumer implements ResponseListener {

  public MessageConsumer(ComponentHelper stub, byte[] pier) {
	this.stub = stub;

  }

  @Override
  public final void onResponse(Object object) {
    ComponentHelper statusResponseHandler = stub;
    // A non-String response throws ClassCastException, while null is passed on as null.
    String emoteResponse = (String) object;           
    ((HelpUiHelper) (statusResponseHandler.state)).postString(emoteResponse);
  }
  

	public final ComponentHelper stub;
}
