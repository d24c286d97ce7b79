package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

/** A popup window and the action a long enough press inside it runs. */
public final class PopupHolder {
    public final PopupWindow popup;
    public final Handler handler;
    public final Runnable delayedAction;

    public PopupHolder(PopupWindow popup, Handler handler, Runnable delayedAction) {
        this.popup = popup;
        this.handler = handler;
        this.delayedAction = delayedAction;
    }
}
