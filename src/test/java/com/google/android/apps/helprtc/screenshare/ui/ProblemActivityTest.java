/*
 * Checks that ProblemActivity picks its title, message and button from the boolean extra it is
 * started with, and what that button does. open() sets the named extra to true, or adds none when
 * given null. text() reads a TextView's text by view id.
 */
package com.google.android.apps.helprtc.screenshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.helprtc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest {

  private static ProblemActivity open(String extra) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemActivity.class);
    if (extra != null) {
      // Only the extra's name matters; null leaves the intent without any problem extra.
      intent.putExtra(extra, true);
    }
    return Robolectric.buildActivity(ProblemActivity.class, intent).setup().get();
  }

  private static String text(ProblemActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void upgradeScreenButtonOpensTheStorePageAndCloses() {
    ProblemActivity activity = open(InvitationActivity.EXTRA_PROBLEM_TYPE_UPGRADE_REQUIRED);

    assertEquals(activity.getString(R.string.screenshare_upgrade_title), text(activity, R.id.prompt_title));
    assertEquals(activity.getString(R.string.screenshare_upgrade_message), text(activity, R.id.prompt_text));
    Button button = activity.findViewById(R.id.button);
    assertEquals(activity.getString(R.string.screenshare_upgrade_button), button.getText().toString());

    button.performClick();

    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void safeModeScreenButtonCloses() {
    ProblemActivity activity = open(InvitationActivity.EXTRA_PROBLEM_TYPE_SAFE_MODE);

    assertEquals(activity.getString(R.string.screenshare_safe_mode_title), text(activity, R.id.prompt_title));
    assertEquals(activity.getString(R.string.screenshare_safe_mode_message), text(activity, R.id.prompt_text));
    // The safe-mode screen stays open until its button is pressed.
    assertFalse(activity.isFinishing());

    activity.findViewById(R.id.button).performClick();

    // Its button closes the screen without starting any activity.
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void withoutAProblemTheScreenCloses() {
    // With no problem extra there is nothing to show, so the screen closes straight away.
    assertTrue(open(null).isFinishing());
  }
}
