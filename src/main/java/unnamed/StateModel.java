package unnamed;

import android.util.Log;

/**
 * Where the invitation stands, as a code: the screens set it as they go, and exitWithCode ends it
 * with its final code. No state is taken after the exit.
 */
public final class StateModel {
    public int state;
    public boolean exited;

    public final synchronized void setState(int state) {
        if (exited) {
            return;
        }
        this.state = state;
    }

    public final synchronized void exitWithCode(int code) {
        if (exited) {
            return;
        }
        Log.i("hrtc_StateModel", "exit with code " + code);
        this.state = code;
        this.exited = true;
    }
}
