package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.helprtc.screenshare.ui.ProblemActivity;

/**
 * The problem screens' button, picked by kind: 0 opens the app's store page to upgrade, 1 closes
 * the safe-mode screen. Both end the screen.
 */
public final class ProblemClickListener implements View.OnClickListener {
    private final ProblemActivity activity;
    private final int kind;

    public ProblemClickListener(ProblemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        activity.finishAndRemoveTask();
    }
}
