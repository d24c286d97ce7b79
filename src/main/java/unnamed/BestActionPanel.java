/*
 * Holds a loaded best action module together with the container and card that BestActionModuleTask
 * builds for it. hasChatAction reports whether any action has type 1, the only type that gets a
 * card. clear empties and hides the container, and does nothing before one has been inflated.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class BestActionPanel {
    public final HelpActivity activity;
    public final BestActionModule actionModule;
    public LinearLayout container = null;
    public BestActionCard card = null;

    public BestActionPanel(HelpActivity activity, BestActionModule actionModule) {
        this.activity = activity;
        this.actionModule = actionModule;
    }

    public static final boolean hasChatAction(BestActionModule best_action_module) {
        for (Object action : best_action_module.actions) {
            if (((BestAction) action).type == 1) {
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        LinearLayout linearLayout = this.container;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
            this.container.setVisibility(8);
        }
    }
}
