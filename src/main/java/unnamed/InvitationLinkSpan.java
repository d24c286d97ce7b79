/*
 * Clickable text span that opens the invitation URL from Flags through the activity.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.screenshare.ui.InvitationActivity;

public final class InvitationLinkSpan extends ClickableSpan {
  final InvitationActivity activity;

  public InvitationLinkSpan(InvitationActivity invitationActivity) {
    this.activity = invitationActivity;
  }

  @Override
  public final void onClick(View view) {
    view.invalidate();

    this.activity.openUrl(Flags.inviteUrl());
  }

  @Override
  public final void updateDrawState(TextPaint tp) {
    super.updateDrawState(tp);

    // Applied after the default link styling, so link_blue replaces the color that ClickableSpan
    // sets.
    int color = ResourceUtils.getColor(this.activity, R.color.link_blue);

    tp.setColor(color);
  }
}
