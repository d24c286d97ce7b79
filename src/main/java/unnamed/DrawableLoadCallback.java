/*
 * Applies a bubble button's icon state once an Icon finishes loading. The listener holds the
 * target button and the state to show, and onDrawableLoaded copies the state's icon, content
 * description and enabled flag onto the button.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import com.android.bubble.CheckableImageButton;

public final class DrawableLoadCallback implements Icon.OnDrawableLoadedListener {
    public final CheckableImageButton button;
    public final BubbleIconState state;

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.button;
        BubbleIconState bubbleIconState = this.state;
        checkableImageButton.setImageIcon(bubbleIconState.icon);
        checkableImageButton.setContentDescription(bubbleIconState.contentDescription);
        // The button is unchecked on every load, so an earlier checked state does not carry over
        // to the new icon.
        checkableImageButton.setChecked(false);
        checkableImageButton.setEnabled(bubbleIconState.enabled);
    }

    public DrawableLoadCallback(CheckableImageButton checkableImageButton, BubbleIconState bubbleIconState) {
        this.button = checkableImageButton;
        this.state = bubbleIconState;
    }
}
