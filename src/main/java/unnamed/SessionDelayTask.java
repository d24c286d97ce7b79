/*
 * TimerTask that calls the session's startScreenshare when it fires. TaskRunnable2 kind 0
 * schedules it on the ResizingDelayTimer when a resize request comes too soon after the previous
 * one.
 */
package unnamed;

import java.util.TimerTask;

public final class SessionDelayTask extends TimerTask {
    final HelpUiHelper session;

    public SessionDelayTask(HelpUiHelper helpUiHelper, byte[] unused) {
        this.session = helpUiHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.session.startScreenshare();
    }
}
