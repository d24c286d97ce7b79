package unnamed;

import android.util.Log;

/**
 * Two shared handlers. A failed decline is logged and exits the state model with code 17. A failed
 * end is only logged. Per request (kinds 3 and 4, with the component helper whose state is the
 * service's HelpUiHelper): a failed session init hands on no offer (the service's event 12), a
 * failed answer is logged and left to the answer timeout.
 */
public final class ScreenshareErrorHandler implements ErrorListener {

  public static final ScreenshareErrorHandler endInstance = new ScreenshareErrorHandler(1);
  public static final ScreenshareErrorHandler declineInstance = new ScreenshareErrorHandler(0);

  private ScreenshareErrorHandler(int type) {
    this.type = type;
    this.helper = null;
  }

  public ScreenshareErrorHandler(ComponentHelper helper, int type, byte[] unused) {
    this.type = type;
    this.helper = helper;
  }


  @Override
  public final void onErrorResponse(VolleyError error) {
	  switch (type) {
    case 0: 
            Log.e("hrtc_SignalingClient", "decline-screenshare request failed", error);
            StateModel state = ScreenshareComponents.getStateModel();
            state.exitWithCode(17);
    	return;
    case 3:
            Log.e("hrtc_SignalingClient", "session-init request failed", error);
            ((HelpUiHelper) helper.state).postString(null);
        return;
    case 4:
            Log.e("hrtc_SignalingClient", "answer request failed", error);
        return;
    default: 
            Log.e("hrtc_SignalingClient", "end-screenshare request failed", error);
    }
  }

  private final int type;
  private final ComponentHelper helper;
}
