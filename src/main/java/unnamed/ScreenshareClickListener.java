package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.google.android.apps.helprtc.screenshare.ui.InvitationActivity;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;

/**
 * action picks both the behavior and the required type of target. A mismatch between the
 * constructor and the action throws ClassCastException on click.
 */
public final class ScreenshareClickListener implements View.OnClickListener {

  public ScreenshareClickListener(OverlayController gameActivity, int type) {
	    this.action = type;
		this.target = gameActivity;
	}


  public ScreenshareClickListener(InvitationActivity invitation, int type) {
	    this.action = type;
		this.target = invitation;
	}

  public ScreenshareClickListener(OpenSearchView calendarView, int type) {
	    this.action = type;
	    this.target = calendarView;
	}

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
	  switch (action) {	
      case 0: 
    	  		// Before confirming, records endReason = 1 with presence bit 0x200 in the shared event,
    	  		// keeping the other fields. The stop callback writes endReason = 3.
    	  		MessageBase screenshareEvent = ScreenshareComponents.getRecord();
    	  		MessageBuilder builder = (MessageBuilder) screenshareEvent.dynamicMethod(5);
    	  		builder.mergeFrom(screenshareEvent);

    	  		if (!builder.instance.isMutable()) {
    	  			builder.copyOnWrite();
    	        }

    	  		SessionMetrics message = (SessionMetrics) builder.instance;
    	  		SessionMetrics defay = SessionMetrics.DEFAULT_INSTANCE;
    	  		message.endReason = 1;
    	  		message.bitField |=  0x200;

    	  		screenshareEvent = builder.build();
    	  		ScreenshareComponents.reportStats((SessionMetrics) screenshareEvent);
		  OverlayController cast = (OverlayController) target;
            cast.host.endSharing();
		  return;

      // The pause is cancelled (sharing resumes) before the overlay is hidden.
      case 1: cast = (OverlayController) target;
            cast.host.resumeSharing();
            ((OverlayController) target).hideOverlay();
            return;

        case 2: cast = (OverlayController) target;
            cast.present();

            return;

        case 3:
                // On M and later without overlay permission, the invitation is declined with code
                // 6 and screen capture is not requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !Settings.canDrawOverlays((Context) target)) {
                    ((InvitationActivity) target).declineInvitation(6);
                    return;
                }
				InvitationActivity casted = (InvitationActivity) target;
                // Ask for permission to capture the screen.
                Object systemService = casted.getSystemService("media_projection");
                MediaProjectionManager mediaManager = (MediaProjectionManager) systemService;
                Intent intent = mediaManager.createScreenCaptureIntent();
                // Request code 1 identifies this capture request when its result returns to the
                // activity.
                casted.startActivityForResult(intent, 1);
                return;

        case 4:
                casted =  (InvitationActivity) target;
                // Declining from this button passes code 1.
                casted.declineInvitation(1);
                return;

       case 5: OpenSearchView casted1 = (OpenSearchView) target;
               casted1.hide();

               return;

        case 6: casted1 = (OpenSearchView) target;
            casted1.show();

            return;

        // Action 7, or any value not listed, clears the text field and then calls
        // requestFocusAndShowKeyboard().
        default:
                OpenSearchView casted2 = (OpenSearchView) target;
                casted2.editText.setText("");
                casted2.requestFocusAndShowKeyboard();
        }
	}

	private final int action;
	final Object target; // OverlayController, InvitationActivity, or OpenSearchView
}
