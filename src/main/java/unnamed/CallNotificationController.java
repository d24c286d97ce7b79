/*
 * Drives a floating call bubble from call status. The constructor builds a BubbleController with
 * starting options. setState then rebuilds those options from a StatusStyle picked by index: it
 * sets the style's color and a pause or resume control plus an end control. It then shows the
 * bubble with a scale-in animation, posts the style's title, and hides the bubble when the style
 * is not visible. present and dismiss only forward to show and hide. Every PendingIntent flag
 * value passes through flags(), so immutability is added where it is required.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.google.android.apps.helprtc.R;

import java.util.ArrayList;

public final class CallNotificationController implements NotificationCallbacks {

	/**
	 * The Handler is created with no Looper argument, so this constructor must run on a thread
	 * that has a Looper, or the Handler constructor throws.
	 */
	public CallNotificationController(Context context) {
		this.context = context;
		this.resources = context.getResources();
		BubbleOptionsBuilder updateOptions = BubbleOptions.newBuilder();
		updateOptions.setIcon(Icon.createWithResource(context, R.drawable.sharp_audio_2));
		updateOptions.setColor(resources.getColor(R.color.call_status_connecting_bg, null));
		// The content intent uses request code 0. The action buttons use request code 1, and their
		// distinct action strings keep their PendingIntents apart.
		updateOptions.setContentIntent(PendingIntent.getBroadcast(
							   context,
							   0, new Intent("do nothing"),
							   flags(0)));
		updateOptions.setDefaults();
		BubbleOptions initialOptions = updateOptions.build();

		BubbleController bubbleController = new BubbleController(context, new Handler());
		bubbleController.setOptions(initialOptions);
		notifications = bubbleController;
	}

	/**
	 * Adds FLAG_IMMUTABLE only when the mutability feature flag is on and the device runs S or
	 * later; otherwise it returns the input unchanged. Example: flags(FLAG_UPDATE_CURRENT) on S
	 * with the flag on returns FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
	 */
	private static final int flags(int flags) { 
		if (!PendingIntentFlags.instance.get().isSpecifyPendingIntentMutabilityEnabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
			return flags;
		}

		// When targeting Android S+, mutability of PendingIntents has to be specified.
		return (flags | PendingIntent.FLAG_IMMUTABLE);
	}

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onDestroy() {
    }

	@Override
	public final void dismiss() {
		notifications.hide();
	}

	@Override
	public final void present() {
		notifications.show();
	};

	@Override
	public final void setState(int statusIndex0) {

		// statusIndex0 selects the style from HelpRtcController.styles, and the element is cast to
		// StatusStyle, so the entry at that index must be of that type.
		StatusStyle statusStyle = (StatusStyle) HelpRtcController.styles.get(statusIndex0);

		{
			// Start from the current options, then apply the style's color and controls.
			BubbleOptions options = notifications.options;

			// The copied color and actions do not last: the later setColor and setActions replace
			// them, so only the content intent and the icon carry over from the current options.
			BubbleOptionsBuilder builder = BubbleOptions.newBuilder();
			builder.setContentIntent(options.contentIntent);
			builder.setColor(options.color);
			builder.setIcon(options.icon);
			builder.setDefaults();
			builder.setActions(options.actions);

			builder.setColor(resources.getColor(statusStyle.colorRes, null));

			boolean ongoing = statusStyle.ongoing;
			// A pinned style offers resume and any other style offers pause. Either control is
			// enabled only while the style is ongoing, whereas the end control gets no setEnabled
			// call.
			boolean resumeAction = statusStyle.pinned;

			ArrayList controls = new ArrayList(); 

			if (resumeAction) {
				BubbleActionBuilder resume = BubbleAction.newBuilder();
				resume.setIcon(Icon.createWithResource(context, R.drawable.sharp_play_circle));
				resume.action = "com.google.android.apps.helprtc.intent.RESUME";
				// With FLAG_UPDATE_CURRENT, a later setState reuses the existing PendingIntent for
				// this action and request code instead of making another.
				resume.setIntent(PendingIntent.getBroadcast(
									context,
									1,
									new Intent("com.google.android.apps.helprtc.intent.RESUME")
									.setPackage(context.getPackageName()),
									flags(PendingIntent.FLAG_UPDATE_CURRENT)));
				resume.setEnabled(ongoing);
				controls.add(resume.build());
			} else {
				BubbleActionBuilder pause = BubbleAction.newBuilder();
				pause.setIcon(Icon.createWithResource(context, R.drawable.sharp_pause_circle));
				pause.action = "com.google.android.apps.helprtc.intent.PAUSE";
				pause.setIntent(PendingIntent.getBroadcast(
									context,
									1,
									new Intent("com.google.android.apps.helprtc.intent.PAUSE")
									.setPackage(context.getPackageName()),
									flags(PendingIntent.FLAG_UPDATE_CURRENT)));
				pause.setEnabled(ongoing);
				controls.add(pause.build());
			}

			BubbleActionBuilder end = BubbleAction.newBuilder();
			end.setIcon(Icon.createWithResource(context, R.drawable.sharp_hangup));
			end.action = "com.google.android.apps.helprtc.intent.END";
			end.setIntent(PendingIntent.getBroadcast(
								context,
								1,
								new Intent("com.google.android.apps.helprtc.intent.END")
								.setPackage(context.getPackageName()),
								flags(PendingIntent.FLAG_UPDATE_CURRENT)));
			controls.add(end.build());
		
			// The list holds exactly two actions: pause or resume first, end second.
			builder.setActions(controls);

		    BubbleOptions updatedOptions = builder.build();
			notifications.setOptions(updatedOptions);
		}

		String message = resources.getString(statusStyle.titleRes);

		if (statusStyle.visible) {
			// Show the floating bubble with a scale-in animation unless it is already shown.
			BubbleController bubble = notifications;
			// This check comes before the showState test, so a collapseMode of 1 is cleared to 0
			// even when the bubble is already shown.
			if (bubble.collapseMode == 1) {
				bubble.collapseMode = 0;
			}
			int state = bubble.showState;
			// States 1 and 2 skip the whole show path, so repeated visible setState calls do not
			// add the view twice or restart the animation; this block itself sets state 1 while
			// the animation runs.
			if (state != 2 && state != 1) {
				bubble.hideRequested = false;
				// The window layout is made once and then reused. It uses type 2002 (TYPE_PHONE)
				// before API 26 and 2038 (TYPE_APPLICATION_OVERLAY) from 26 on, gravity 51 for
				// top-left, a translucent format, wrap-content size, x from a dimension resource
				// and y 0.
				if (bubble.layoutParams == null) {
					int type = Build.VERSION.SDK_INT < 26 ? 2002 : 2038;
					bubble.layoutParams = new WindowManager.LayoutParams(type, 262696, -3);
					bubble.layoutParams.gravity = 51;
					bubble.layoutParams.x = bubble.context.getResources().getDimensionPixelOffset(2131165283);
					bubble.layoutParams.y = 0;
					bubble.layoutParams.height = -2;
					bubble.layoutParams.width = -2;
				}
				ViewPropertyAnimator animator = bubble.animator;
				// A running animator is cancelled and the view is left as it is. Only when there
				// is none is the root added to the window and the icon scale set to 0, so the
				// overshoot grows it from nothing.
				if (animator != null) {
					animator.cancel();
					bubble.animator = null;
				} else {
					bubble.windowManager.addView(bubble.viewHolder.root, bubble.layoutParams);
					bubble.viewHolder.icon.setScaleX(0.0F);
					bubble.viewHolder.icon.setScaleY(0.0F);
				}
				bubble.viewHolder.setShowing(true);
				bubble.showState = 1;
				bubble.viewHolder.icon.animate().setInterpolator(new OvershootInterpolator()).scaleX(1.0F).scaleY(1.0F)
						.withEndAction(new HelpTaskRunnable(bubble, 2)).start();

				bubble.onShow();
			}
		}

		// The title is shown even for a hidden style, just before hide runs, and an empty string
		// from the resource is skipped.
		if (!TextUtils.isEmpty(message)) {
		    notifications.showMessage(message);
		}

		if (!statusStyle.visible) {
		    notifications.hide();
        }
	}	

    private final Context context;
    private final Resources resources;
    /**
     * The single BubbleController made in the constructor; setState reads and writes its fields
     * directly as well as calling its methods.
     */
    private final BubbleController notifications;
}
