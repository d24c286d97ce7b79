package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.activities.HelpActivity;

import java.util.Calendar;

public final class AboutDialogFragment extends BaseDialogFragment {
    private View dialogView;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the fragment is hosted by HelpActivity, whose help config names the
        // package described in the top half of the dialog.
        HelpActivity helpActivity = (HelpActivity) requireHostActivity();
        this.dialogView = helpActivity.getLayoutInflater().inflate(R.layout.about_dialog, null);
        String str = helpActivity.helpConfig.packageName;
        PackageManager packageManager = helpActivity.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
            ImageView imageView = (ImageView) this.dialogView.findViewById(R.id.application_icon);
            imageView.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
            TextView textView = (TextView) this.dialogView.findViewById(R.id.application_name);
            textView.setText(packageManager.getApplicationLabel(applicationInfo));
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
            TextView textView2 = (TextView) this.dialogView.findViewById(R.id.application_version);
            // Version names that start with a digit, such as "2.3", are wrapped in the version
            // format string. Names like "beta" are set as they are, and so are empty or null
            // names.
            if (!TextUtils.isEmpty(packageInfo.versionName) && Character.isDigit(packageInfo.versionName.charAt(0))) {
                String valueOf = String.valueOf(packageInfo.versionName);
                textView2.setText(helpActivity.getString(R.string.help_title_app_version, new Object[]{valueOf}));
            } else {
                textView2.setText(packageInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        View view = this.dialogView;
        // The copyright year is the later of the current year and the build year.
        int i = Calendar.getInstance().get(1);
        Calendar calendar = Calendar.getInstance();
        // Taking the later of the two years keeps the footer from showing a year earlier than the
        // build when the device clock is behind the build time.
        calendar.setTimeInMillis(BuildInfo.BUILD_TIME_MILLIS);
        ((TextView) view.findViewById(R.id.copyright_footer)).setText(requireHostContext().getString(R.string.about_copyright, new Object[]{Integer.valueOf(Math.max(calendar.get(1), i))}));
        if (ForegroundServiceFlags.instance.get().isIncludeGssVersionInfo()) {
            TextView textView3 = (TextView) this.dialogView.findViewById(R.id.help_sdk_version);
            try {
                // This looks up this app's own package rather than the config's package, so the
                // line shows the version of the app hosting the help screen. A missing or empty
                // version hides the line.
                PackageInfo packageInfo2 = packageManager.getPackageInfo(helpActivity.getPackageName(), 0);
                if (packageInfo2 != null && !TextUtils.isEmpty(packageInfo2.versionName)) {
                    textView3.setText(helpActivity.getString(R.string.about_version, new Object[]{helpActivity.getString(R.string.about_help_sdk_name), packageInfo2.versionName}));
                    textView3.setVisibility(0);
                } else {
                    textView3.setVisibility(8);
                }
            } catch (PackageManager.NameNotFoundException e2) {
                textView3.setVisibility(8);
            }
        }
        return new AlertDialog.Builder(helpActivity).setView(this.dialogView).create();
    }
}
