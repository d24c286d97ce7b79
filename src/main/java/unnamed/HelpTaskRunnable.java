/*
 * Runs one of several posted actions, chosen by kind, for a help bubble, help screens, a chat
 * typing indicator, feedback previews, a progress timer and a logging source. Each constructor
 * only stores kind and an owner, and run casts the owner to the type that kind expects, so pairing
 * a kind with the wrong owner fails with ClassCastException. Several kinds chain: kind 3 posts
 * kind 1 after 100 ms, and kind 5 wraps itself in kind 4, whose owner is then this runnable rather
 * than a controller. Kinds 13 and 14 repost their owner's check runnable until a time threshold
 * has passed.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatRequestAndConversationService;
import com.google.android.apps.helprtc.help.feedback.PreviewActivity;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class HelpTaskRunnable implements Runnable {
    /**
     * Selects the branch of run; a value with no case, such as 20, falls to the default branch.
     */
    private final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that kind casts it to.
     */
    public final Object owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Applies the side reported by isOnRightSide before passing 0 to
                // setContentVisibility.
                final BubbleController bubbleController = (BubbleController) this.owner;
                bubbleController.applySide(bubbleController.isOnRightSide());
                bubbleController.viewHolder.setContentVisibility(0);
                return;

            case 1:
                final BubbleController bubbleController2 = (BubbleController) this.owner;
                // pendingCollapse is cleared first, so the scheduled collapse counts as consumed
                // even when the active check below returns early.
                bubbleController2.pendingCollapse = null;
                if (bubbleController2.viewHolder.isActive()) {
                    return;
                }
                // When inactive, the bubble's x is read through the drag listener's property and
                // written back unchanged, so the setter runs again on the window layout params
                // without moving the bubble.
                DragTouchListener dragTouchHandler = bubbleController2.viewHolder.dragListener;
                WindowManager.LayoutParams layoutParams = dragTouchHandler.controller.layoutParams;
                HorizontalProperty bubbleXProperty = (HorizontalProperty) dragTouchHandler.xProperty;
                bubbleXProperty.setXPosition(layoutParams,
                        bubbleXProperty.getXPosition(layoutParams));
                return;

            case 2:
                final BubbleController bubbleController3 = (BubbleController) this.owner;
                // showState becomes 2 before any pending text is shown. pendingText is
                // cleared only after showText returns.
                bubbleController3.showState = 2;

                // With no pending text, only showState changes.
                if (bubbleController3.pendingText != null) {
                    bubbleController3.showText(bubbleController3.pendingText);
                    bubbleController3.pendingText = null;
                    return;
                }
                return;

            case 3:
                final BubbleController bubbleController4 = (BubbleController) this.owner;
                // The animation is marked finished before anything else, so the calls below see no
                // running animation in currentAnimation or isAnimating.
                bubbleController4.currentAnimation = null;
                bubbleController4.isAnimating = false;
                // If a hide has started in the meantime, none of the post-animation work below is
                // done.
                if (!bubbleController4.isHiding) {
                    bubbleController4.viewHolder.setContentVisibility(4);
                    // BubbleAction 20 is queued after layout unless the bubble is both active and
                    // on the right side.
                    if (!bubbleController4.viewHolder.isActive() || !bubbleController4.isOnRightSide()) {
                        bubbleController4.runAfterLayout(new BubbleAction(bubbleController4, 20));
                    }
                    // A pending action of 1 runs now; any other value is dropped, because
                    // pendingAction is reset to 0 either way.
                    if (bubbleController4.pendingAction == 1) {
                        bubbleController4.runPendingAction();
                    }
                    bubbleController4.pendingAction = 0;
                    // Kind 1 follows 100 ms later to clear pendingCollapse and reapply the x
                    // position.
                    bubbleController4.handler.postDelayed(new HelpTaskRunnable(bubbleController4, 1),
                            100L);
                    return;
                }
                return;

            // Here the owner is the kind 5 runnable that created this one, so its owner is the
            // controller; child 0 of the view animator is shown.
            case 4:
                ((BubbleController) ((HelpTaskRunnable) this.owner).owner).viewHolder.viewAnimator.setDisplayedChild(0);
                return;

            case 5:
                BubbleController bubbleController5 = (BubbleController) this.owner;
                // A hide requested during hiding runs now through BubbleAction 18; otherwise kind
                // 4 is queued after layout to show the first animator child.
                bubbleController5.isHiding = false;
                if (bubbleController5.hideRequested) {
                    bubbleController5.hideAndRun(new BubbleAction(bubbleController5, 18));
                    return;
                } else {
                    bubbleController5.runAfterLayout(new HelpTaskRunnable(this, 4, null));
                    return;
                }

            case 6:
                HelpActivity helpActivity = (HelpActivity) this.owner;
                // Nothing happens while the progress view is visible (0 is View.VISIBLE), so a
                // load already in progress is not started again.
                if (helpActivity.progressView.getVisibility() != 0) {
                    if (!TextUtils.isEmpty(helpActivity.helpConfig.getPrimaryContext())) {
                        HelpConfig serviceConfig = helpActivity.helpConfig;
                        MessageBuilder createBuilder = HelpRequest.DEFAULT_INSTANCE.createBuilder();
                        MessageBuilder createBuilder2 = HelpContext.DEFAULT_INSTANCE.createBuilder();
                        String contextValue = helpActivity.helpConfig.getContextValue();
                        // The builder copies its message before the first write when the current
                        // instance is not mutable; the request builder below does the same.
                        if (!createBuilder2.instance.isMutable()) {
                            createBuilder2.copyOnWrite();
                        }
                        HelpContext helpContext = (HelpContext) createBuilder2.instance;
                        // getClass acts as a null check: a null context value throws
                        // NullPointerException before anything is stored.
                        contextValue.getClass();
                        // Each field write also sets its bit in bitField0: 4 for the context value
                        // here, and 4096 for helpContext on the request.
                        helpContext.bitField0 |= 4;
                        helpContext.contextValue = contextValue;
                        HelpContext helpContext2 = (HelpContext) createBuilder2.build();
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWrite();
                        }
                        HelpRequest helpRequest = (HelpRequest) createBuilder.instance;
                        helpContext2.getClass();
                        helpRequest.helpContext = helpContext2;
                        helpRequest.bitField0 |= 4096;
                        // The built request replaces the config's request before refresh runs, and
                        // the progress view is shown afterwards.
                        serviceConfig.setHelpRequest((HelpRequest) createBuilder.build());
                        ActivityHelper.refresh(helpActivity);
                        helpActivity.progressView.setVisibility(0);
                        return;
                    }
                    // Without a primary context, the fallback view is shown when canShowFallback
                    // allows it; otherwise the default view is shown.
                    if (helpActivity.canShowFallback()) {
                        helpActivity.showFallback();
                        return;
                    } else {
                        helpActivity.showDefault();
                        return;
                    }
                }
                return;

            case 7:
                HelpActivity helpActivity2 = (HelpActivity) this.owner;
                // Reloads the start content and hides the network error view (8 is View.GONE)
                // before showing progress again.
                helpActivity2.loadContent(helpActivity2.helpConfig.startContent);
                ((ContentHost) this.owner).findViewById(R.id.network_error).setVisibility(8);
                helpActivity2.refreshMenu();
                helpActivity2.progressView.setVisibility(0);
                return;

            case 8:
                HelpActivity helpActivity3 = (HelpActivity) this.owner;
                // A null listener means no one is waiting, for example after an earlier run
                // delivered to it and cleared it, so the lookup is skipped.
                if (helpActivity3.accountsListener == null) {
                    return;
                }
                Context applicationContext = helpActivity3.getApplicationContext();
                // This branch must run off the main thread, as the check's message states.
                ParcelHelper.checkNotMainThread("Should not retrieve accounts on main thread.");
                Account[] accountsByType;
                try {
                    ParcelHelper.checkNotEmpty("com.google");
                    try {
                        int versionCode = PlayServicesConstants.versionCode;
                        // A manifest value error from the availability check becomes
                        // PlayServicesUnavailableException, so the outer catch handles it like the
                        // other failures.
                        PlayServicesChecker.ensureAvailable(applicationContext);
                    } catch (GooglePlayServicesIncorrectManifestValueException e4) {
                        throw new PlayServicesUnavailableException();
                    }
                    // Accounts come either from the Play services accounts content provider or
                    // from AccountManager; both paths ask for type com.google.
                    if (AccountSource.useAccountsProvider()) {
                        ParcelHelper.checkNotNull(applicationContext);
                        ContentProviderClient client = applicationContext.getContentResolver()
                                .acquireContentProviderClient("com.google.android.gms.auth.accounts");
                        // A missing provider, a null result and a missing accounts array each
                        // surface as RemoteException.
                        if (client == null) {
                            throw new RemoteException("The com.google.android.gms.auth.accounts provider is not available.");
                        }
                        try {
                            Bundle result = client.call("get_accounts", "com.google", new Bundle());
                            if (result == null) {
                                throw new RemoteException("Null result from AccountChimeraContentProvider");
                            }
                            Parcelable[] parcelableArray = result.getParcelableArray("accounts");
                            if (parcelableArray == null) {
                                throw new RemoteException("Key_Accounts is Null");
                            }
                            accountsByType = new Account[parcelableArray.length];
                            for (int i2 = 0; i2 < parcelableArray.length; i2++) {
                                accountsByType[i2] = (Account) parcelableArray[i2];
                            }
                        } catch (RemoteException e) {
                            AuthTokenFetcher.log.warn("RemoteException when fetching accounts", e);
                            throw e;
                        } catch (Exception e2) {
                            AuthTokenFetcher.log.warn("Exception when getting accounts", e2);
                            throw new RemoteException("Accounts ContentProvider failed: " + e2.getMessage());
                        } finally {
                            client.release();
                        }
                    } else {
                        accountsByType = AccountManager.get(applicationContext).getAccountsByType("com.google");
                    }
                } catch (RemoteException | AuthException | PlayServicesUnavailableException e5) {
                    // Any lookup failure is logged and treated as no accounts, so the listener is
                    // still notified, with an empty list.
                    Log.w("oH_helpAccountUtil", "Could not retrieve accounts: ".concat(e5.toString()));
                    accountsByType = new Account[0];
                }
                List arrayList = new ArrayList();
                // Accounts with a null name or type are dropped; for example, three accounts, one
                // with a null name, leave two.
                for (Account account : accountsByType) {
                    if (!(account.name == null || account.type == null)) {
                        arrayList.add(account);
                    }
                }
                // The list is stored in a static field before onAccountsReady runs, and the
                // listener is then cleared, so a second run returns at the null check.
                AccountSource.accounts = arrayList;
                ((HelpActivity) this.owner).accountsListener.onAccountsReady();
                ((HelpActivity) this.owner).accountsListener = null;
                return;

            case 9:
                // Kinds 9 and 15 both start the service with the owner as the Context.
                ServiceHelper.start((Context) this.owner);
                return;

            case 10:
                ((HelpActivity) ((UiRunnableObserver) this.owner).target).onReady();
                return;

            case 11:
                // The task graph's fields carry this task's inputs: keyed holds the UI helper,
                // dependencies the config, visited the executor and order the request parameters.
                TaskGraph asyncTaskGraph = (TaskGraph) this.owner;
                Context applicationContext2 = ((HelpActivity) ((HelpUiHelper) asyncTaskGraph.keyed).target).getApplicationContext();
                HelpConfig serviceConfig2 = (HelpConfig) asyncTaskGraph.dependencies;
                ExecutorService executorService = (ExecutorService) asyncTaskGraph.visited;
                RequestParams requestParams = (RequestParams) asyncTaskGraph.order;
                HelpRequest request = RequestFactory.createRequest(applicationContext2, serviceConfig2, executorService, requestParams);
                HelpUiHelper helpUiHelper = (HelpUiHelper) asyncTaskGraph.keyed;
                serviceConfig2 = (HelpConfig) asyncTaskGraph.dependencies;
                // A null request is reported through ConfigHelper; otherwise the result is applied
                // together with its config and the content is refreshed.
                if (request == null) {
                    ConfigHelper.onRequestMissing(serviceConfig2);
                    return;
                } else {
                    ((HelpActivity) helpUiHelper.target).applyResult(new ResultSaver(request, serviceConfig2));
                    ((HelpActivity) helpUiHelper.target).refreshContent();
                    return;
                }

            case 12:
                ExecutorTask executorTask = (ExecutorTask) this.owner;
                // If the task is not ready, this run does nothing; once it has been handed to its
                // executor, the field is cleared.
                if (executorTask.isReady()) {
                    executorTask.task.executeOnExecutor(executorTask.executor, new Void[0]);
                    ((ExecutorTask) this.owner).task = null;
                    return;
                }
                return;

            case 13:
                long chatTypingIndicatorStoppedTypingTimeThresholdMs = HelpGssConfigAccessor.getChatTypingIndicatorStoppedTypingTimeThresholdMs();
                long uptimeMillis = SystemClock.uptimeMillis();
                long lastTypingTime = ((ChatConversationActivity) this.owner).lastTypingTime;
                // Delay until the stopped-typing threshold is reached: the threshold minus the
                // time since the last keystroke. With a 3000 ms threshold and typing 1200 ms ago,
                // this gives 1800, so the check is reposted for 1800 ms.
                long stoppedTypingDelay = ((int) chatTypingIndicatorStoppedTypingTimeThresholdMs) - (uptimeMillis - lastTypingTime);
                if (stoppedTypingDelay > 0) {
                    ChatConversationActivity chatConversationActivity = (ChatConversationActivity) this.owner;
                    chatConversationActivity.typingHandler.postDelayed(chatConversationActivity.typingCheck, stoppedTypingDelay);
                    return;
                }
                ChatConversationActivity chatConversationActivity2 = (ChatConversationActivity) this.owner;
                // Once the threshold has passed, the state reflects whether the input still holds
                // text, and that state is sent.
                chatConversationActivity2.typingState = chatConversationActivity2.isInputEmpty() ? TypingState.NO_TEXT_ENTERED : TypingState.TEXT_ENTERED;
                ((ChatConversationActivity) this.owner).sendTypingState();
                return;

            case 14:
                TypingTracker typingTracker = (TypingTracker) this.owner;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                long hidingThresholdMs = HelpGssConfigAccessor.getChatTypingIndicatorHidingTimeThresholdMs();
                long lastTrackedTypingTime = ((TypingTracker) this.owner).lastTypingTime;
                // The same countdown, for hiding the indicator: a 5000 ms threshold with 6000 ms
                // elapsed gives -1000, so the state becomes NO_TEXT_ENTERED immediately.
                long hidingDelay = ((int) hidingThresholdMs) - (uptimeMillis2 - lastTrackedTypingTime);
                if (hidingDelay > 0) {
                    ((TypingTracker) this.owner).handler.postDelayed(typingTracker.typingCheck, hidingDelay);
                    return;
                }
                typingTracker.setTypingState(TypingState.NO_TEXT_ENTERED);
                return;

            case 15:
                ServiceHelper.start((Context) this.owner);
                return;

            case 16:
                PreviewTask previewTask = (PreviewTask) this.owner;
                PreviewActivity previewActivity = previewTask.activity;
                HelpConfig serviceConfig3 = previewActivity.helpConfig;
                // A missing config throws IllegalStateException; attach runs before the preview
                // flag is read.
                if (serviceConfig3 == null) {
                    throw new IllegalStateException("HelpConfig required but not available.");
                }
                serviceConfig3.attach(previewActivity);
                // Without a preview, only showEmpty runs; the return skips the isLoading reset and
                // deliverResult below.
                if (!serviceConfig3.hasPreview) {
                    previewTask.showEmpty();
                    return;
                }
                List items = serviceConfig3.getPreviewItems(previewTask.activity);
                // Null items skip showItems, but loading still ends and the result is still
                // delivered.
                if (items != null) {
                    previewTask.showItems(items);
                }
                previewTask.isLoading = false;
                ((ResultDelivery) this.owner).deliverResult();
                return;

            case 17:
                IdleTimer idleTimer = (IdleTimer) this.owner;
                // A shownAt of -1 marks the progress as not shown.
                idleTimer.hidePending = false;
                idleTimer.shownAt = -1;
                idleTimer.hideProgress();
                return;

            case 18:
                IdleTimer idleTimer2 = (IdleTimer) this.owner;
                idleTimer2.showPending = false;
                // Without a root view, or after dismissal, only showPending is cleared.
                if (idleTimer2.rootView != null) {
                    if (idleTimer2.isDismissed) {
                        return;
                    }
                    // Records the wall-clock time of showing, then hides the content (8 is
                    // View.GONE) and shows the progress bar and text (0 is View.VISIBLE).
                    idleTimer2.shownAt = System.currentTimeMillis();
                    ((IdleTimer) this.owner).contentView.setVisibility(8);
                    ((IdleTimer) this.owner).progressBar.setVisibility(0);
                    ((IdleTimer) this.owner).progressText.setVisibility(0);
                    return;
                }
                return;

            case 19:
                ((ActivityBase) this.owner).onBackPressed();
                return;

            // Every other kind sets the owner's timeout, in seconds, from the chat long setting.
            default:
                FlagRegistry registry = ChatFlags.registry;
                long timeoutValue = ChatSettingsAccessor.getChatLongValue();
                ((ClearcutSource) this.owner).setTimeout(timeoutValue, TimeUnit.SECONDS);
                return;
        }
    }

    /**
     * The owner is another HelpTaskRunnable, as kind 4 expects. The array arguments of this and
     * the other overloads are never read; they only select a constructor.
     */
    public HelpTaskRunnable(HelpTaskRunnable helpTaskRunnable, int kind, byte[] bArr) {
        this.kind = kind;
        this.owner = helpTaskRunnable;
    }

    public HelpTaskRunnable(BubbleController bubbleController, int kind) {
        this.kind = kind;
        this.owner = bubbleController;
    }

    public HelpTaskRunnable(BubbleController bubbleController, int kind, byte[] bArr) {
        this.kind = kind;
        this.owner = bubbleController;
    }

    public HelpTaskRunnable(UiRunnableObserver uiRunnableObserver, int kind) {
        this.kind = kind;
        this.owner = uiRunnableObserver;
    }

    public HelpTaskRunnable(ExecutorTask executorTask, int kind) {
        this.kind = kind;
        this.owner = executorTask;
    }

    public HelpTaskRunnable(TypingTracker typingTracker, int kind) {
        this.kind = kind;
        this.owner = typingTracker;
    }

    public HelpTaskRunnable(PreviewTask previewTask, int kind) {
        this.kind = kind;
        this.owner = previewTask;
    }

    public HelpTaskRunnable(IdleTimer idleTimer, int kind) {
        this.kind = kind;
        this.owner = idleTimer;
    }

    public HelpTaskRunnable(TaskGraph taskGraph, int kind, byte[] bArr) {
        this.kind = kind;
        this.owner = taskGraph;
    }

    public HelpTaskRunnable(ClearcutSource clearcutSource, int kind) {
        this.kind = kind;
        this.owner = clearcutSource;
    }

    public HelpTaskRunnable(HelpActivity helpActivity, int kind) {
        this.kind = kind;
        this.owner = helpActivity;
    }

    public HelpTaskRunnable(HelpActivity helpActivity2, int kind, byte[] bArr) {
        this.kind = kind;
        this.owner = helpActivity2;
    }

    public HelpTaskRunnable(HelpActivity helpActivity, int kind, char[] cArr) {
        this.kind = kind;
        this.owner = helpActivity;
    }

    public HelpTaskRunnable(ChatConversationActivity chatConversationActivity, int kind) {
        this.kind = kind;
        this.owner = chatConversationActivity;
    }

    public HelpTaskRunnable(ChatRequestAndConversationService chatRequestAndConversationService, int kind) {
        this.kind = kind;
        this.owner = chatRequestAndConversationService;
    }
}
