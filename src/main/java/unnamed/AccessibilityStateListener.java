/*
 * Swaps the session's status UI as accessibility turns on and off. Turning on dismisses and clears
 * HelpRtcController.stateListener and shows a one-button alert instead. Turning off builds a fresh
 * NotificationCallbacks and gives it the controller's current state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.helprtc.R;

final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
  final HelpRtcController host;

  public AccessibilityStateListener(HelpRtcController host) {
    this.host = host;
  }

  @Override
  public final void onAccessibilityStateChanged(boolean enabled) {
    HelpRtcController controller;

    NotificationCallbacks callbacks;
    // Clearing stateListener after dismiss leaves the off branch to build a new one; if it is
    // already null, the dismiss step is skipped.
    if (enabled) {
      callbacks = this.host.stateListener;
      if (callbacks != null) {
        callbacks.dismiss();
        this.host.stateListener = null;
      }
      controller = this.host;
      Context context = controller.appContext;

      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

      AlertDialog.Builder alertDialogBuilder2 = alertDialogBuilder.setTitle(R.string.accessibility_dialog_title);

      alertDialogBuilder2 = alertDialogBuilder2.setPositiveButton(android.R.string.ok, null);

      alertDialogBuilder2 = alertDialogBuilder2.setIcon(android.R.drawable.ic_dialog_alert);

      AlertDialog alertDialog = alertDialogBuilder2.create();

      // Gives the dialog the same overlay window type as the other overlays, so it opens as its
      // own window from the controller's context.
      alertDialog.getWindow().setType(HelpRtcController.getOverlayType());

      alertDialog.show();
    } else {
      if (HelpRtcController.isLegacyOverlayEnabled()) {
        callbacks = new CallNotificationController(this.host.appContext);
        this.host.stateListener = callbacks;
      } else {
        OverlayController overlayController = new OverlayController(this.host, this.host.appContext);
        controller = this.host;
        controller.stateListener = overlayController;
      }
      controller = this.host;
      // Replays the current session state so the new UI matches it at once.
      controller.stateListener.setState(controller.state);
    }
  }
}
