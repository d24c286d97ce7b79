/*
 * Shared listeners that accept a response and discard it; the type picks which result type the
 * response is cast to.
 */
package unnamed;

public final class VoidConsumer implements ResponseListener {

  private VoidConsumer(int type) {
	    this.type = type;
  }

  /**
   * Instance which does nothing when the request completes.
   */
  public static final VoidConsumer IGNORE_STRING = new VoidConsumer(4);

  public static final VoidConsumer IGNORE_VOID_FOURTH = new VoidConsumer(3);

  public static final VoidConsumer IGNORE_VOID_THIRD = new VoidConsumer(2);
  public static final VoidConsumer IGNORE_VOID_SECOND = new VoidConsumer(1);
  public static final VoidConsumer IGNORE_VOID = new VoidConsumer(0);

  @Override
  public final void onResponse(Object object1) {
	  switch (type) {		  
    case 0:
          // Types 0 to 3 cast to Void, which only a null result passes; a non-null result throws
          // ClassCastException.
          Void ignoredVoid2 = (Void) object1;
		  return;

    case 1:
          Void ignoredVoid3 = (Void) object1;
    		return;

    case 2:
    		{
    		Void ignoredVoid = (Void) object1;
    		return;
    		}

    case 3:
          ignoredVoid2 = (Void) object1;
		  return;

    default:
        break;

	  }
	  // Type 4 and any other value land here and cast to String, so only a String or null is
	  // accepted.
	  final String m = (String) object1;
  }

	private final int type;
}
