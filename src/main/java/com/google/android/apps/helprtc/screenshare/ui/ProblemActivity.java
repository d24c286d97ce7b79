/*
 * Shows one of two problem screens, chosen by boolean extras that InvitationActivity sets: upgrade
 * required or safe mode. Each screen sets a title, a message and a button whose
 * ProblemClickListener gets 0 or 1. The upgrade extra is checked first, so it wins if both are
 * set. With neither extra set, the screen logs an error and closes its task.
 */
package com.google.android.apps.helprtc.screenshare.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.helprtc.R;

import unnamed.ProblemClickListener;

public class ProblemActivity extends Activity {
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();

    setContentView(R.layout.activity_problem);

    TextView promptTextView = (TextView) findViewById(R.id.prompt_title);
    TextView promptDetailTextView = (TextView) findViewById(R.id.prompt_text);
    Button button = (Button) findViewById(R.id.button);

    if (intent.getBooleanExtra(InvitationActivity.EXTRA_PROBLEM_TYPE_UPGRADE_REQUIRED, false)) {
      promptTextView.setText(R.string.screenshare_upgrade_title);
      promptDetailTextView.setText(R.string.screenshare_upgrade_message);
      button.setText(R.string.screenshare_upgrade_button);
      button.setOnClickListener(
          new ProblemClickListener(this, 0));
    } else if (intent.getBooleanExtra(
        InvitationActivity.EXTRA_PROBLEM_TYPE_SAFE_MODE, false)) {
      promptTextView.setText(R.string.screenshare_safe_mode_title);
      promptDetailTextView.setText(R.string.screenshare_safe_mode_message);
      button.setText(R.string.screenshare_safe_mode_button);
      button.setOnClickListener(
          new ProblemClickListener(this, 1));
    } else {
      Log.e("hrtc_ProblemActivity", "Unexpected problem type.");
      finishAndRemoveTask();
    }
  }
}
