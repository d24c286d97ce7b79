/*
 * Applies a finished load to the help activity. Page info from the result replaces the config's,
 * then the views are refreshed and loading is finished with the stored animate flag.
 */
package unnamed;

import com.google.android.apps.helprtc.help.activities.HelpActivity;

public final class ResultDisplayCallback implements LoadCallback {
    final HelpActivity activity;
    final boolean animate;

    public ResultDisplayCallback(HelpActivity helpActivity, boolean animate) {
        this.activity = helpActivity;
        this.animate = animate;
    }

    @Override
    public final void onLoaded(LoadResult result) {
        HelpActivity helpActivity = this.activity;
        boolean animate = this.animate;
        LoadStatus status = HelpConfigs.getStatus(HelpConfigs.getState(helpActivity.helpConfig));
        // A missing status counts as complete. Only a result without page info while loading is
        // incomplete shows the error, unless errorShown is already set, and that case skips the
        // refresh.
        boolean complete = status == null || status.complete;
        PageInfo pageInfo = PageInfos.fromResult(result);
        if (pageInfo != null) {
            helpActivity.helpConfig.setPageInfo(pageInfo);
        } else if (!complete) {
            if (!helpActivity.errorShown) {
                helpActivity.showError(true, true);
            }
            return;
        }
        helpActivity.refreshViews();
        helpActivity.finishLoading(animate);
    }
}
