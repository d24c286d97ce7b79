package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

/**
 * A Runnable posted to the thread that must see a result. Kind 0 reports a font that could not be
 * loaded; kind 11 hands a loaded font to the request's callback; kind 3 applies a session state
 * to the controller's notification, overlay and border.
 */
public final class FontCallbackB implements Runnable {
    private final int kind;
    public final Object owner;
    public final int value;
    public final Typeface typeface;

    public FontCallbackB(ContextHolder holder, int reason, int kind, byte[] unused, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.kind = kind;
        this.owner = holder;
        this.value = reason;
        this.typeface = null;
    }

    public FontCallbackB(ContextHolder holder, Typeface typeface, int kind, byte[] unused, byte[] unused2, byte[] unused3, byte[] unused4) {
        this.kind = kind;
        this.owner = holder;
        this.value = 0;
        this.typeface = typeface;
    }

    public FontCallbackB(HelpRtcController controller, int state, int kind) {
        this.kind = kind;
        this.owner = controller;
        this.value = state;
        this.typeface = null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                HelpRtcController controller = (HelpRtcController) owner;
                int state = value;
                // A new state answers the pause, resume or end that was waiting for it.
                controller.actionPending = false;
                // Only a change is applied; the controller starts in state 0, which shows nothing.
                if (state == controller.state) {
                    return;
                }
                StatusStyle style = (StatusStyle) HelpRtcController.styles.get(state);
                // The notification compares the new style with the one of the state still stored,
                // so it is updated before the state is.
                controller.updateNotificationStyle(state, false);
                controller.state = state;
                if (controller.stateListener != null) {

                    controller.stateListener.setState(state);
                }
                PopupViewManager border = controller.overlayView;
                if (border.hidden) {
                    return;
                }
                int color = controller.resources.getColor(style.colorRes);
                int visibility = style.visible ? View.VISIBLE : View.INVISIBLE;
                View[] edges = {border.topView, border.bottomView, border.leftView, border.rightView};
                for (View edge : edges) {
                    edge.setBackgroundColor(color);
                    edge.setVisibility(visibility);
                }
                // The message bar shows the state's title, then FadeHandler fades it out after the
                // style's timeout.
                if (style.titleRes != 0) {
                    border.textView.animate().cancel();
                    border.textView.setText(style.titleRes);
                    border.textView.setBackgroundColor(color);
                    border.textView.setAlpha(1.0f);
                    border.textView.setVisibility(View.VISIBLE);
                    border.handler.removeMessages(1);
                    border.handler.sendEmptyMessageDelayed(1, style.timeoutSeconds * 1000L);
                }
                // An ended session removes the border once its last message has faded.
                if (style.dismissible) {
                    border.hidden = true;
                }
                return;
            }
            case 11:
                ((ContextHolder) owner).typeface = typeface;
                return;
            default:
                Log.w("hrtc_Fonts", "Font could not be loaded, reason " + value);
                return;
        }
    }
}
