/*
 * Adapts a single stored target object to callbacks from many parts of the app. These include
 * recycler-view bookkeeping for item ranges, view holders and item animations, a circular reveal
 * for an overlay, and screenshare and channel-config calls. Others forward network notifications,
 * commit IME content to a view, or serve as JavaScript bridge callbacks for the help web view.
 * Each constructor stores its argument in target, and each method casts target to the one type it
 * needs, so a method only works on a helper built around that type. No state is shared besides
 * target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.android.apps.helprtc.HelpRtcApplication;
import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.webview.GoogleHelpRenderingApiWebViewActivity;
import com.google.android.apps.helprtc.screenshare.rtc.ScreenshareService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import org.chromium.net.NetworkChangeNotifier;

public final class HelpUiHelper {
  /**
   * Its runtime type is set by whichever constructor ran; calling a method that expects another
   * type fails with a ClassCastException at the cast.
   */
  public Object target;

  public HelpUiHelper() {}

  private final void addAnimatorListener(Animator animator, View view) {
    animator.addListener(new OverlayFadeListener(this, view, null, null, null));
  }

  /**
   * Only the hidden case does work: it fetches the controller from the session host and tells it
   * the session was hidden.
   */
  public final void updateVisibility(boolean visible) {
    Object host = this.target;
    if (visible) {
      return;
    }
    ((SessionController) ((SessionHost) host).controller.get()).onHidden();
  }

  /**
   * A null drawable is ignored and leaves the current icon in place.
   */
  public final void setFabIcon(Drawable drawable) {
    if (drawable != null) {
      FloatingActionButton.setIcon((FloatingActionButton) this.target, drawable);
    }
  }

  /**
   * Startup failure path: after logging and showing a long toast, it clears the app's user data
   * and exits the process with status 0. When no ActivityManager is available it only logs, and
   * the process keeps running.
   */
  public final void onWorkManagerFailure(Throwable error) {
    Object obj = this.target;
    Log.e("oH_HelpRtcApplication", "Work manager failed to initialize.", error);
    HelpRtcApplication application = (HelpRtcApplication) obj;
    String string = application.getString(R.string.init_error_message);
    Toast.makeText((Context) obj, string, Toast.LENGTH_LONG).show();
    ActivityManager activityManager = (ActivityManager) application.getSystemService("activity");
    if (activityManager == null) {
      Log.e("oH_HelpRtcApplication", "Failed to get ActivityManager.");
    } else {
      activityManager.clearApplicationUserData();
      System.exit(0);
    }
  }

  /**
   * Does nothing while the screenshare feature flag reports disabled; otherwise the work runs on
   * the service's looper.
   */
  public final void startScreenshare() {
    if (!ScreenshareFeature.INSTANCE.get().isEnabled()) {
      return;
    }
    Object obj = this.target;
    TaskRunnable2 action = new TaskRunnable2(this, 0, null);
    ScreenshareService screenshareService = (ScreenshareService) obj;
    screenshareService.runOnLooper(action, false);
  }

  /**
   * Like postString, this wraps its argument in a TaskRunnable and runs it on the screenshare
   * service's looper instead of calling the service directly.
   */
  public final void deliver(List list) {
    Object obj = this.target;
    TaskRunnable action = new TaskRunnable(this, list, 13, null, null);
    ScreenshareService screenshareService = (ScreenshareService) obj;
    screenshareService.runOnLooper(action, false);
  }

  public final void postString(String str) {
    Object obj = this.target;
    TaskRunnable action = new TaskRunnable(this, str, 12, null, null);
    ScreenshareService screenshareService = (ScreenshareService) obj;
    screenshareService.runOnLooper(action, false);
  }

  public final void sendEvent(int event, Object... args) {
    ((ScreenshareService) this.target).dispatch(event, args);
  }

  public final void dispatch(HelperEvent event) {
    ((EventSink) this.target).post(event);
  }

  /**
   * Plays a circular reveal on the overlay centred on the bubble, together with a color fade
   * between the bubble color and the overlay background. Expanding grows the radius from half the
   * bubble width to the farthest overlay corner; collapsing runs the reverse.
   */
  public final void animateReveal(boolean expand) {
    ((OverlayController) this.target).overlayLayout.getViewTreeObserver().removeOnGlobalLayoutListener(((OverlayController) this.target).layoutListener);
    ((OverlayController) this.target).overlayLayout.requestLayout();
    int[] bubbleLocation = new int[2];
    int[] overlayLocation = new int[2];
    ((OverlayController) this.target).bubbleImage.getLocationOnScreen(bubbleLocation);
    ((OverlayController) this.target).overlayLayout.getLocationOnScreen(overlayLocation);
    // Bubble position relative to the overlay, moved to the bubble centre by half its width on
    // both axes, so the bubble is treated as square. Example: bubble at screen (300,500), overlay
    // at (0,100), width 80 gives (340,440).
    Point point = new Point(bubbleLocation[0] - overlayLocation[0], bubbleLocation[1] - overlayLocation[1]);
    int width = ((OverlayController) this.target).bubbleImage.getWidth() / 2;
    point.offset(width, width);
    Point point2 = new Point(((OverlayController) this.target).overlayLayout.getWidth(), ((OverlayController) this.target).overlayLayout.getHeight());
    // Distance from the bubble center to the farthest corner of the overlay.
    int max = (int) Math.max(Math.max(Math.max(Math.hypot((double) point.x, (double) point.y), Math.hypot((double) point.x, (double) (point2.y - point.y))), Math.hypot((double) (point2.x - point.x), (double) point.y)), Math.hypot((double) (point2.x - point.x), (double) (point2.y - point.y)));
    // Continuing the example on a 1080x1920 overlay, the farthest corner is at hypot(740,1480),
    // about 1654, so expanding goes from radius 40 to 1654.
    int startRadius = true != expand ? max : width;
    int endRadius = true == expand ? max : width;
    int startColor = expand ? ((OverlayController) this.target).bubbleDrawable.getColor() : ((OverlayController) this.target).overlayBackgroundColor;
    int endColor = expand ? ((OverlayController) this.target).overlayBackgroundColor : ((OverlayController) this.target).bubbleDrawable.getColor();
    // Both views are made visible before animating, because either one may be the view the end
    // listener is attached to.
    AnimatorSet animatorSet = new AnimatorSet();
    ((OverlayController) this.target).overlayLayout.setVisibility(0);
    ((OverlayController) this.target).bubbleImage.setVisibility(0);
    Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(((OverlayController) this.target).overlayLayout, point.x, point.y, (float) startRadius, (float) endRadius);
    // The listener goes on the bubble when expanding and on the overlay when collapsing.
    if (expand) {
      addAnimatorListener(createCircularReveal, ((OverlayController) this.target).bubbleImage);
    } else {
      addAnimatorListener(createCircularReveal, ((OverlayController) this.target).overlayLayout);
    }
    ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(startColor), Integer.valueOf(endColor));
    ofObject.addUpdateListener(new ColorUpdateListener(this, 2, (byte[]) null, (byte[]) null, (byte[]) null));
    animatorSet.playTogether(createCircularReveal, ofObject);
    // Both animators share one duration read from the integer resource and one decelerating
    // interpolator, so the reveal and the color fade finish together.
    animatorSet.setDuration((long) ((OverlayController) this.target).overlayLayout.getResources().getInteger(R.integer.overlay_fadeout_duration_ms));
    animatorSet.setInterpolator(new DecelerateInterpolator());
    animatorSet.start();
  }

  /**
   * Scans every attached child, hidden ones included, skipping null and invalid holders. A visible
   * match ends the scan at once; a hidden match is remembered while the scan continues in search
   * of a visible one. A hidden result is then dropped, so callers get either a visible holder or
   * null.
   */
  public final ItemViewHolder findViewHolderForPosition(int position) {
    RecyclerView recyclerView = (RecyclerView) this.target;
    int count = recyclerView.childHelper.getUnfilteredChildCount();
    ItemViewHolder found = null;
    for (int index = 0; index < count; index++) {
      ItemViewHolder holder = RecyclerView.getChildViewHolder(recyclerView.childHelper.getUnfilteredChildAt(index));
      if (holder != null && !holder.isInvalid() && holder.position == position) {
        if (!recyclerView.childHelper.isHidden(holder.itemView)) {
          found = holder;
          break;
        } else {
          found = holder;
        }
      }
    }
    if (found == null) {
      return found;
    }
    if (((RecyclerView) this.target).childHelper.isHidden(found.itemView)) {
      return null;
    }
    return found;
  }

  public final void onAdapterUpdate(UpdateOp op) {
    // Commands 1, 2 and 4 reach the layout manager's added, removed and updated callbacks with the
    // op's start and count; any other command is ignored.
    switch (op.command) {
      case 1:
        ((RecyclerView) this.target).layoutManager.onItemsAdded(op.positionStart, op.itemCount);
        return;
      case 2:
        ((RecyclerView) this.target).layoutManager.onItemsRemoved(op.positionStart, op.itemCount);
        return;
      case 4:
        Object obj = this.target;
        ItemLayoutManager layoutManager = ((RecyclerView) obj).layoutManager;
        int positionStart = op.positionStart;
        int itemCount = op.itemCount;
        Object payload = op.payload;
        layoutManager.onItemsUpdated(positionStart, itemCount);
        return;
      default:
        return;
    }
  }

  /**
   * Adds itemCount to the position of every attached holder and cached view at or after
   * positionStart. Example: start 3, count 2 moves a holder at 5 to 7 and leaves one at 2 alone.
   * Ignored holders are skipped, and each shifted attached holder marks the structure as changed
   * before the relayout.
   */
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    RecyclerView recyclerView = (RecyclerView) this.target;
    int count = recyclerView.childHelper.getUnfilteredChildCount();
    for (int index = 0; index < count; index++) {
      ItemViewHolder holder = RecyclerView.getChildViewHolder(recyclerView.childHelper.getUnfilteredChildAt(index));
      if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
        holder.offsetPosition(itemCount, false);
        recyclerView.state.structureChanged = true;
      }
    }
    ViewRecycler recycler = recyclerView.recycler;
    int size = recycler.cachedViews.size();
    for (int index = 0; index < size; index++) {
      ItemViewHolder cached = (ItemViewHolder) recycler.cachedViews.get(index);
      if (cached != null && cached.position >= positionStart) {
        cached.offsetPosition(itemCount, false);
      }
    }
    recyclerView.requestLayout();
    ((RecyclerView) this.target).positionsShifted = true;
  }

  public final void onItemRangeInserted(int positionStart, int itemCount) {
    ((RecyclerView) this.target).offsetPositionRecordsForRemove(positionStart, itemCount, true);
    RecyclerView recyclerView = (RecyclerView) this.target;
    recyclerView.positionsShifted = true;
    recyclerView.state.deletedInvisibleItemCount += itemCount;
  }

  /**
   * Works on the half-open range [positionStart, positionStart + itemCount): start 4 with count 3
   * covers positions 4, 5 and 6.
   */
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    RecyclerView recyclerView = (RecyclerView) this.target;
    int count = recyclerView.childHelper.getUnfilteredChildCount();
    int positionEnd = positionStart + itemCount;
    for (int index = 0; index < count; index++) {
      View child = recyclerView.childHelper.getUnfilteredChildAt(index);
      ItemViewHolder holder = RecyclerView.getChildViewHolder(child);
      if (holder != null && !holder.shouldIgnore()) {
        int holderPosition = holder.position;
        // Attached holders in the range stay in place but get flag 2, a full update and dirty
        // insets, so their bindings and decorations are redone at the next layout.
        if (holderPosition >= positionStart && holderPosition < positionEnd) {
          holder.addFlags(2);
          holder.markFullUpdate();
          ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
        }
      }
    }
    ViewRecycler recycler = recyclerView.recycler;
    // Walks the cache from the end, so that when recycling an entry removes it from the list, the
    // indices still to be visited are unchanged.
    for (int index = recycler.cachedViews.size() - 1; index >= 0; index--) {
      ItemViewHolder cached = (ItemViewHolder) recycler.cachedViews.get(index);
      if (cached != null) {
        int cachedPosition = cached.position;
        if (cachedPosition >= positionStart && cachedPosition < positionEnd) {
          cached.addFlags(2);
          recycler.recycleCachedViewAt(index);
        }
      }
    }
    ((RecyclerView) this.target).itemsRemoved = true;
  }

  /**
   * This method and the two after it pass straight through to the RecyclerView's own child
   * accessors.
   */
  public final int getChildCount() {
    return ((RecyclerView) this.target).getChildCount();
  }

  public final int indexOfChild(View view) {
    return ((RecyclerView) this.target).indexOfChild(view);
  }

  public final View getChildAt(int index) {
    return ((RecyclerView) this.target).getChildAt(index);
  }

  /**
   * Called from page JavaScript after a submit; the toast text depends on whether the activity is
   * in its zero state.
   */
  @JavascriptInterface
  public void onSubmit() {
    Object obj;
    Object obj2 = obj = this.target;
    GoogleHelpRenderingApiWebViewActivity googleHelpRenderingApiWebViewActivity = (GoogleHelpRenderingApiWebViewActivity) obj;
    String string = googleHelpRenderingApiWebViewActivity.getString(true != googleHelpRenderingApiWebViewActivity.isZeroState ? R.string.helpactivity_response_feedback_submit_toast : R.string.helpactivity_zero_state_submit_toast);
    Toast.makeText((Context) obj2, string, Toast.LENGTH_SHORT).show();
  }

  @JavascriptInterface
  public void onSubmitError() {
    Object obj;
    Object obj2 = obj = this.target;
    GoogleHelpRenderingApiWebViewActivity googleHelpRenderingApiWebViewActivity = (GoogleHelpRenderingApiWebViewActivity) obj;
    String string = googleHelpRenderingApiWebViewActivity.getString(R.string.helpactivity_submit_error_toast);
    Toast.makeText((Context) obj2, string, Toast.LENGTH_SHORT).show();
    // JavaScript bridge calls arrive off the UI thread, so the follow-up action is posted with
    // runOnUiThread.
    googleHelpRenderingApiWebViewActivity.runOnUiThread(new IndexedAction(googleHelpRenderingApiWebViewActivity, 5, (char[]) null));
  }

  /**
   * Applies the accessibility importance the holder had pending, then resets it to 0 so a later
   * call does not apply it again.
   */
  public final void resetViewHolder(View view) {
    ItemViewHolder holder = RecyclerView.getChildViewHolder(view);
    if (holder != null) {
      Object obj = this.target;
      ((RecyclerView) obj).setChildImportantForAccessibility(holder, holder.pendingAccessibilityState);
      holder.pendingAccessibilityState = 0;
    }
  }

  /**
   * Any running animation on the child is cleared before the view at that index is removed.
   */
  public final void removeChildAt(int index) {
    View childAt = ((RecyclerView) this.target).getChildAt(index);
    if (childAt != null) {
      RecyclerView.getChildViewHolder(childAt);
      View childAt2 = childAt;
      childAt2.clearAnimation();
    }
    ((RecyclerView) this.target).removeViewAt(index);
  }

  public final void recycleView(ItemViewHolder holder) {
    ((RecyclerView) this.target).layoutManager.removeAndRecycleView(holder.itemView, ((RecyclerView) this.target).recycler);
  }

  /**
   * Pins the holder as non-recyclable for the animation. When the old and new positions differ it
   * queues a move. With no old info, or an unchanged position, it sets the view fully transparent
   * and queues it as a pending addition. The animation runner is posted only if something was
   * queued; a move the animator refuses returns early.
   */
  public final void animateChange(ItemViewHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
    Object obj = this.target;
    holder.setIsRecyclable(false);
    PendingItemAnimator animator = ((RecyclerView) obj).itemAnimator;
    if (preInfo != null) {
      int fromLeft = preInfo.left;
      int toLeft = postInfo.left;
      if (fromLeft != toLeft || preInfo.top != postInfo.top) {
        if (!animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top)) {
          return;
        }
      } else {
        animator.resetAnimation(holder);
        holder.itemView.setAlpha(0.0f);
        animator.pendingAdditions.add(holder);
      }
    } else {
      animator.resetAnimation(holder);
      holder.itemView.setAlpha(0.0f);
      animator.pendingAdditions.add(holder);
    }
    ((RecyclerView) obj).postAnimationRunner();
  }

  /**
   * Takes the holder out of scrap and registers it as animating. When postInfo is null, the view's
   * current left and top stand in for the end position.
   */
  public final void animatePersistence(ItemViewHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
    ((RecyclerView) this.target).recycler.unscrapView(holder);
    ((RecyclerView) this.target).addAnimatingView(holder);
    holder.setIsRecyclable(false);
    PendingItemAnimator animator = ((RecyclerView) this.target).itemAnimator;
    int fromLeft = preInfo.left;
    int fromTop = preInfo.top;
    View view = holder.itemView;
    int left = postInfo == null ? view.getLeft() : postInfo.left;
    int top = postInfo == null ? view.getTop() : postInfo.top;
    // An invalid holder, or one that has not moved, is queued as a pending removal instead of
    // being animated.
    if (holder.isInvalid() || (fromLeft == left && fromTop == top)) {
      animator.resetAnimation(holder);
      animator.pendingRemovals.add(holder);
    } else {
      // The view is placed at its end position before the move is animated from the old
      // coordinates.
      view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
      if (!animator.animateMove(holder, fromLeft, fromTop, left, top)) {
        return;
      }
    }
    ((RecyclerView) this.target).postAnimationRunner();
  }

  /**
   * Turns IME-committed content into a ClipData and offers it to the target view. It returns true
   * only when the receive call returns null.
   */
  public final boolean commitContent(InputContentInfo contextHolder, int flags, Bundle bundle) {
    Object obj = this.target;
    // On API 25 and above, when flag bit 1 is set, URI permission is requested first, and a failed
    // request ends the commit with false. The info object is put into a copy of the extras, so the
    // caller's bundle is not changed.
    if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
      try {
        ((InputContentSource) contextHolder.content).requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      Object info = ((InputContentSource) contextHolder.content).getInputContentInfo();
      bundle = bundle == null ? new Bundle() : new Bundle(bundle);
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) info);
    }
    ClipDescription description = ((InputContentSource) contextHolder.content).getDescription();
    android.content.ClipData.Item item = new android.content.ClipData.Item(((InputContentSource) contextHolder.content).getContentUri());
    ClipData clipData = new ClipData(description, item);
    // API 31 and above uses the platform-backed builder; earlier levels use the compat one, with
    // the same clip and the same source value.
    ContentBuilder builder = Build.VERSION.SDK_INT >= 31 ? new PlatformContentBuilder(clipData, 2) : new CompatContentBuilder(clipData, 2);
    builder.setLinkUri(((InputContentSource) contextHolder.content).getLinkUri());
    builder.setExtras(bundle);
    return ViewContentCompat.performReceiveContent((View) obj, ContentBuilders.build(builder)) == null;
  }

  /**
   * These three methods forward network events to the notifier's observer notifications without
   * change.
   */
  public final void onNetworkChanged(int type) {
    ((NetworkChangeNotifier) this.target).notifyObserversOfConnectionTypeChange(type);
  }

  public final void notifyBandwidth(long value, int type) {
    ((NetworkChangeNotifier) this.target).notifyObserversOfNetworkConnect(value, type);
  }

  public final void notifyRttObservations(long[] values) {
    ((NetworkChangeNotifier) this.target).notifyObserversToPurgeActiveNetworkList(values);
  }

  /**
   * Returns the default config after shutdown. With no service config loaded yet, it also queues a
   * channel action on the manager's executor and returns the default. Otherwise it looks the
   * method up by full name and falls back to the default when there is no entry.
   */
  public final MethodConfig getCachedValue(CallRequest request) {
    ChannelServiceConfig serviceConfig = ((ChannelManager) this.target).serviceConfig;
    if (((ChannelManager) this.target).shutdown.get()) {
      return ((ChannelManager) this.target).defaultConfig;
    }
    if (serviceConfig == null) {
      ((ChannelManager) this.target).executor.execute(new ChannelAction(this, 11, null, null, null));
      return ((ChannelManager) this.target).defaultConfig;
    }
    MethodConfig config = ConfigLookup.find(serviceConfig.methodConfigs(), request.descriptor.fullMethodName);
    return config == null ? ((ChannelManager) this.target).defaultConfig : config;
  }

  public final ChannelHandle createHelper() {
    return new ChannelHandle((TransportHost) this.target);
  }

  public final boolean getFabFlag() {
    return ((FloatingActionButton) this.target).b;
  }

  /**
   * Each constructor below only stores its argument; the byte arrays passed to the SessionStore
   * constructor are ignored.
   */
  public HelpUiHelper(EditorHost editorHost) {
    this.target = editorHost;
  }

  public HelpUiHelper(RecyclerView recyclerView) {
    this.target = recyclerView;
  }

  public HelpUiHelper(Toolbar toolbar) {
    this.target = toolbar;
  }

  public HelpUiHelper(View view) {
    this.target = view;
  }

  public HelpUiHelper(ConversationHost conversationHost) {
    this.target = conversationHost;
  }

  public HelpUiHelper(OverlayController overlayController) {
    this.target = overlayController;
  }

  public HelpUiHelper(ChatPanel chatPanel) {
    this.target = chatPanel;
  }

  public HelpUiHelper(ChatComposer chatComposer) {
    this.target = chatComposer;
  }

  public HelpUiHelper(EventSink eventSink) {
    this.target = eventSink;
  }

  public HelpUiHelper(ChatHistory chatHistory) {
    this.target = chatHistory;
  }

  public HelpUiHelper(CallSession callSession) {
    this.target = callSession;
  }

  public HelpUiHelper(MediaPanel mediaPanel) {
    this.target = mediaPanel;
  }

  public HelpUiHelper(CallScreen callScreen) {
    this.target = callScreen;
  }

  public HelpUiHelper(SignalingClient signalingClient) {
    this.target = signalingClient;
  }

  public HelpUiHelper(VideoSurfaceHost videoSurfaceHost) {
    this.target = videoSurfaceHost;
  }

  public HelpUiHelper(HelpRtcApplication helpRtcApplication) {
    this.target = helpRtcApplication;
  }

  public HelpUiHelper(HelpActivity helpActivity) {
    this.target = helpActivity;
  }

  public HelpUiHelper(GoogleHelpRenderingApiWebViewActivity googleHelpRenderingApiWebViewActivity) {
    this.target = googleHelpRenderingApiWebViewActivity;
  }

  public HelpUiHelper(ScreenshareService screenshareService) {
    this.target = screenshareService;
  }

  public HelpUiHelper(FloatingActionButton floatingActionButton) {
    this.target = floatingActionButton;
  }

  public HelpUiHelper(FirebaseMessaging firebaseMessaging) {
    this.target = firebaseMessaging;
  }

  public HelpUiHelper(SessionHost sessionHost) {
    this.target = sessionHost;
  }

  public HelpUiHelper(FragmentHost fragmentHost) {
    this.target = fragmentHost;
  }

  public HelpUiHelper(SessionFlow sessionFlow) {
    this.target = sessionFlow;
  }

  public HelpUiHelper(SessionStep sessionStep) {
    this.target = sessionStep;
  }

  public HelpUiHelper(SessionStore sessionStore, byte[] bArr, byte[] bArr2) {
    this.target = sessionStore;
  }

  public HelpUiHelper(MenuHost menuHost) {
    this.target = menuHost;
  }

  public HelpUiHelper(ActionBarPresenter actionBarPresenter) {
    this.target = actionBarPresenter;
  }

  public HelpUiHelper(ChannelManager channelManager) {
    this.target = channelManager;
  }

  public HelpUiHelper(TransportHost transportHost) {
    this.target = transportHost;
  }

  public HelpUiHelper(StreamHost streamHost) {
    this.target = streamHost;
  }

  public HelpUiHelper(StreamListener streamListener) {
    this.target = streamListener;
  }

  public HelpUiHelper(DrawerHost drawerHost) {
    this.target = drawerHost;
  }

  public HelpUiHelper(PopupHost popupHost) {
    this.target = popupHost;
  }

  public HelpUiHelper(WindowHost windowHost) {
    this.target = windowHost;
  }

  public HelpUiHelper(NetworkChangeNotifier networkChangeNotifier) {
    this.target = networkChangeNotifier;
  }
}
