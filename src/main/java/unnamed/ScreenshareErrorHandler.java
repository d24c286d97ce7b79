package unnamed;

import android.util.Log;

/**
 * Two shared handlers. A failed decline is logged and exits the state model with code 17. A failed
 * end is only logged.
 */
public final class ScreenshareErrorHandler implements art {

  public static final ScreenshareErrorHandler endInstance = new ScreenshareErrorHandler(1);
  public static final ScreenshareErrorHandler declineInstance = new ScreenshareErrorHandler(0);

  private ScreenshareErrorHandler(int type) {
    this.type = type;
  }


  @Override
  public final void aQ(ary error) {
	  switch (type) {
    case 0: 
            Log.e("hrtc_SignalingClient", "decline-screenshare request failed", error);
            StateModel state = ScreenshareComponents.getStateModel();
            state.exitWithCode(17);
    	return;
    default: 
            Log.e("hrtc_SignalingClient", "end-screenshare request failed", error);
    }
  }

  private final int type;
}
