package unnamed;

import android.os.Handler;

/** Tracks whether the other side of a chat is typing, from the time of its last keystroke. */
public final class TypingTracker {
    public final Handler handler;
    public final Runnable typingCheck;
    public long lastTypingTime;
    public TypingState typingState = TypingState.NO_TEXT_ENTERED;

    public TypingTracker(Handler handler) {
        this.handler = handler;
        this.typingCheck = new HelpTaskRunnable(this, 14);
    }

    public void setTypingState(TypingState typingState) {
        this.typingState = typingState;
    }
}
