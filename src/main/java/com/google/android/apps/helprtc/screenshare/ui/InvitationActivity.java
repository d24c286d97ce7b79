/*
 * Shows a screen-sharing invitation and routes it to a decline, a problem screen or the accept
 * prompt. onCreate rejects a missing invitation ID, drops a second ID while the screenshare
 * service runs, then puts the service on standby. It next checks safe mode, overlay permission,
 * background restriction and the minimum app version before drawing the prompt. Declines, accepts
 * and standby restarts are all sent to ScreenshareService as intents with an action string.
 * onNewIntent swaps in a new invitation by calling startStandby again, and onActivityResult hands
 * an approved projection result to the service and closes the task.
 */
package com.google.android.apps.helprtc.screenshare.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import org.webrtc.Logging;

import unnamed.ActivityHelper;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.ClientEventLogger;
import unnamed.ComponentHelper;
import unnamed.HelpGssConfigAccessor;
import unnamed.InvitationLinkSpan;
import unnamed.ScreenshareClickListener;
import unnamed.ScreenshareFlags;
import unnamed.ScreenshareComponents;

public class InvitationActivity extends BaseActivity {

  private static final String TAG = "hrtc_SSActivity";

  static final String ACCEPT_SCREEN_SHARING = "ACCEPT_SCREEN_SHARING";
  static final String EXTRA_PROBLEM_TYPE_UPGRADE_REQUIRED = "EXTRA_PROBLEM_TYPE_UPGRADE_REQUIRED";
  static final String EXTRA_PROBLEM_TYPE_SAFE_MODE = "EXTRA_PROBLEM_TYPE_SAFE_MODE";

  /**
   * Starts a session for the invitation and sends the STANDBY action to ScreenshareService; both
   * onCreate and onNewIntent call this before they set the state model to 2.
   */
  private void startStandby(String invitationId) {
    getContentResolver();

    // Throws NameNotFoundException, a subclass of AndroidException.
    String versionName = "";
    // If the package lookup fails, the error is logged and versionName stays the empty string, so
    // nothing below depends on this lookup succeeding.
    try {
      versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException exp) {
      Log.e("hrtc_Debug", "Failed to get pkg info. ",  exp);
    }

    if (!AppConfig.instance.get().isProdMode()) {
      versionName.toLowerCase().endsWith("dev");
    }

    // When debug logging is off, both the component's verbose logging and WebRTC's own debug
    // output are switched off before the session starts.
    if (!AppConfig.instance.get().isDebugLoggingEnabled()) {
      ScreenshareComponents.disableVerboseLogging(this);

      // Disable the webrtc log
      Logging.enableLogToDebugOutput(Logging.Severity.LS_NONE);
    }

    ScreenshareComponents.startSession(this.getApplication(), invitationId);

    Intent serviceIntent = new Intent(this, ScreenshareService.class).setAction("STANDBY");
    // On O and later, startService can throw IllegalStateException while the app is in the
    // background. The fallback to startForegroundService runs only when the flag is on and the SDK
    // is at least O; otherwise the exception is rethrown to the caller.
    try {
      startService(serviceIntent);
    } catch (IllegalStateException exp) {
      if (!ScreenshareFlags.INSTANCE.get().isCallStartForegroundServiceForScreenshareEnabled()
          || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        throw exp;
      }

      startForegroundService(serviceIntent);
    }
  }

  private static final void recordInvitationEvent(String invitationId, int requestType) {
    new ComponentHelper(invitationId, null, null, null).submitRequest(requestType);
  }

  public final void openUrl(String url) {
    final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
    startActivity(intent);
  }

  /**
   * Sends the cause to the service and then closes this activity's task, so callers must return
   * right after calling it.
   */
  public final void declineInvitation(int declineCause) {
    // Validate the decline cause; causes 3 and 4 are only logged.
    switch (declineCause) {
      case 3:
        Log.e(
            TAG,
            "declineTheOnlyOutstandingInvitation must not be used for declining an extra"
                + " invitation.");
        break;

      case 4:
        Log.e(
            TAG,
            "declineTheOnlyOutstandingInvitation must not be used for declining an extra"
                + " invitation.");
        break;
    }

    Intent i = new Intent(this, ScreenshareService.class);
    i.setAction("DECLINE_SCREEN_SHARING");
    // The service receives the cause shifted down by one.
    startService(i.putExtra("DECLINE_CAUSE", declineCause - 1));
    finishAndRemoveTask();
  }

  /**
   * Only request code 1 with RESULT_OK does anything; a cancelled or other result leaves the
   * activity open and sends no accept.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1 && resultCode == RESULT_OK) {
      // The projection result is stored before the accept intent is sent, so the service can find
      // it when it handles ACCEPT_SCREEN_SHARING.
      ScreenshareComponents.setProjectionResult(data);

      startService(
          new Intent(this, ScreenshareService.class).setAction(ACCEPT_SCREEN_SHARING));
      finishAndRemoveTask();
    }
  }

  @Override
  protected final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    String invitationId = intent.getStringExtra("invitationId");

    if (TextUtils.isEmpty(invitationId)) {
      Log.w(TAG, "OnCreate empty invitationId, exiting.");
      finishAndRemoveTask();
      return;
    }

    // Check whether the screenshare service is already running.
    boolean isScreenshareServiceAlive = false;
    // Scans the running services for ScreenshareService by class name; the loop stops at the first
    // match.
    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningServiceInfo service :
        manager.getRunningServices(Integer.MAX_VALUE)) {
      if (ScreenshareService.class.getName().equals(service.service.getClassName())) {
        isScreenshareServiceAlive = true;
        break;
      }
    }

    // A second invitation that arrives while the service runs is recorded with request type 3 and
    // dropped without touching the running session. The same ID falls through and starts standby
    // again.
    if (isScreenshareServiceAlive && !invitationId.equals(ScreenshareComponents.getCurrentInvitationId())) {
      // Duplicated activity with different invitationId received. Record it and finish.
      recordInvitationEvent(invitationId, 3);
      finishAndRemoveTask();
      return;
    }

    startStandby(invitationId);

    // The safe-mode check applies only below O_MR1. The invitation is declined first, which
    // finishes this task, and then ProblemActivity opens as a new document with the safe-mode
    // extra and the invitation ID.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1 && getPackageManager().isSafeMode()) {
      declineInvitation(5);

      Context context = getApplicationContext();
      Intent safeModeIntent =
          new Intent()
              .setClassName(context, "com.google.android.apps.helprtc.screenshare.ui.ProblemActivity")
              .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
              .putExtra(EXTRA_PROBLEM_TYPE_SAFE_MODE, true)
              .putExtra("invitationId", invitationId);
      startActivity(safeModeIntent);
      return;
    }

    // Ask for the overlay permission if it is missing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
      // Opens the overlay settings screen but does not wait for the result; the checks below keep
      // running either way.
      startActivity(
          new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
              .setData(Uri.parse("package:" + this.getPackageName())));
    }

    final ActivityManager activityManager =
        (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        && activityManager.isBackgroundRestricted()) {
      declineInvitation(7);
      return;
    }

    // If the lookup fails, versionCode stays -1, which is below any minimum of zero or more, so
    // the upgrade screen is shown.
    int versionCode = -1;
    try {
      versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException exp) {
      // Do nothing.
    }

    // See if an upgrade is needed.
    if (versionCode < AppConfig.getMinVersionCode()) {
      AppConfig.getMinVersionCode();

      Context context = getApplicationContext();
      Intent versionIntent =
          new Intent()
              .setClassName(
                      context, "com.google.android.apps.helprtc.screenshare.ui.ProblemActivity")
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
              .putExtra(EXTRA_PROBLEM_TYPE_UPGRADE_REQUIRED, true)
              .putExtra("invitationId", invitationId);
      // ProblemActivity starts before the decline because declineInvitation finishes this task.
      startActivity(versionIntent);
      declineInvitation(2);
      return;
    }

    ScreenshareComponents.getStateModel().setState(2);

    setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
    setContentView(R.layout.activity_invitation);
    getBarController().setHomeVisible(false);

    Button acceptButton = (Button) findViewById(R.id.accept);
    acceptButton.setOnClickListener(
        new ScreenshareClickListener(this, 3));
    Button declineButton = (Button) findViewById(R.id.decline);
    declineButton.setOnClickListener(
        new ScreenshareClickListener(this, 4));

    TextView promptTextView = (TextView) findViewById(R.id.prompt_text);
    // The prompt string must contain at least one link, or indexing [0] throws. The first URLSpan
    // is swapped for an InvitationLinkSpan over the same character range.
    Spanned spanned =
        Html.fromHtml(this.getString(R.string.screenshare_prompt, AppConfig.getPromptArgument()));
    URLSpan span = spanned.getSpans(
        0, spanned.length(), URLSpan.class)[0];
    int start = spanned.getSpanStart(span);
    int end = spanned.getSpanEnd(span);
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spanned);
    stringBuilder.removeSpan(span);
    stringBuilder
        .setSpan(new InvitationLinkSpan(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    promptTextView.setText(stringBuilder);
    // LinkMovementMethod is what makes the replaced span react to taps.
    promptTextView.setMovementMethod(LinkMovementMethod.getInstance());
    ActivityHelper.register(this, ClientEventLogger.INSTANCE);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_clean, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    String invitationId = intent.getStringExtra("invitationId");
    if (TextUtils.isEmpty(invitationId)) {
      return;
    }
    String currentInvitationId = ScreenshareComponents.getCurrentInvitationId();
    if (invitationId.equals(currentInvitationId)) {
      Log.e(TAG, "Duplicate invitation ID; ignoring.".concat(String.valueOf(invitationId)));
      return;
    }

    recordInvitationEvent(currentInvitationId, 4);
    startStandby(invitationId);
    ScreenshareComponents.getStateModel().setState(2);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.faq) {
      openUrl(HelpGssConfigAccessor.INSTANCE.get().getFaqUrl());
    } else if (item.getItemId() == R.id.help_center) {
      openUrl(HelpGssConfigAccessor.INSTANCE.get().getHelpCenterUrl());
    } else if (item.getItemId() == R.id.open_source_licences) {
      startActivity(new Intent(this, LicenseMenuActivity.class));
    }

    return super.onOptionsItemSelected(item);
  }
}
