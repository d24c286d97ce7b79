/*
 * Base activity that owns the help config and request parameters shared by the help screens.
 * onCreate restores the config from saved state or the launching intent before calling the
 * superclass, so code run from the superclass's onCreate can already read both fields.
 * onSaveInstanceState writes the config back for the next restore. Pending metrics are reported on
 * pause, reporting is scheduled on resume, and the request parameters are closed on destroy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.helprtc.help.metrics.ReportBatchedMetricsWorker;

public abstract class HelpBaseActivity extends BaseActivity implements FragmentBase {
    public HelpConfig helpConfig;
    public RequestParams helpResources;
    protected int closeReason;
    protected int closeSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.helpConfig = HelpConfig.fromState(this, savedInstanceState, getIntent());
        this.helpResources = new RequestParams(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        RequestParams params = this.helpResources;
        if (params != null) {
            // The request parameters are closed before the superclass tears down the activity, and
            // only if onCreate created them.
            params.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This menu item finishes the activity after recording a close source and reason, and
        // consumes the selection. Every other item goes to the superclass.
        if (item.getItemId() == 16908332) {
            this.closeSource = 10;
            this.closeReason = 24;
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pending metrics are reported before the superclass pauses, so events from this visit are
        // not left waiting until the next resume.
        ReportBatchedMetricsWorker.reportPending(this, this.helpConfig);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportBatchedMetricsWorker.scheduleReporting(this, this.helpConfig.packageName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("EXTRA_HELP_CONFIG", this.helpConfig);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final HelpConfig getHelpConfig() {
        return this.helpConfig;
    }

    @Override
    public final RequestParams getHelpResources() {
        return this.helpResources;
    }

    @Override
    public Context getHostContext() {
        return this;
    }
}
