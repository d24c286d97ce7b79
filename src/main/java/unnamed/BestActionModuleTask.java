/*
 * Loads the best action module off the main thread and turns it into UI on the activity.
 * doInBackground builds a BestActionModuleRequest from the activity's config and resources and
 * returns the parsed module or null. onTaskResult wraps the module in a BestActionPanel and
 * inflates a card for the first chat action into a view stub. It may also register a receiver that
 * clears the card when a chat ends. Both phases read the activity through a weak reference and do
 * nothing if it is gone. The result phase ends by hiding progress and showing or checking chat
 * once content and layout are ready.
 */
package unnamed;

import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.material.card.MaterialCardView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;

public final class BestActionModuleTask extends ChatAsyncTask {
    /**
     * Held weakly so a task still running after the activity is destroyed does not keep it in
     * memory. Each phase re-reads the reference and stops on null.
     */
    private final WeakReference activityRef;
    private final ThreadPoolExecutor executor;

    public BestActionModuleTask(HelpActivity activity, ThreadPoolExecutor executor) {
        super(activity);
        this.activityRef = new WeakReference(activity);
        this.executor = executor;
    }

    @Override
    protected final Object doInBackground(Object[] voids) {
        HelpBaseActivity helpBaseActivity = (HelpActivity) this.activityRef.get();
        if (helpBaseActivity == null) {
            return null;
        }
        // The executor passed in here is the one the request uses for its network work.
        BestActionModuleRequest bestActionModuleRequest = new BestActionModuleRequest(helpBaseActivity, helpBaseActivity.helpConfig, this.executor, helpBaseActivity.helpResources);
        return bestActionModuleRequest.fetchBestActionModule();
    }

    @Override
    protected final void onTaskResult(Object best_ain_module) {
        BestActionModule module = (BestActionModule) best_ain_module;
        HelpActivity activity = (HelpActivity) this.activityRef.get();
        if (activity != null) {
            // This is set whether or not a module arrived, so it marks that loading finished, not
            // that it succeeded.
            activity.bestActionLoaded = true;
            if (module != null) {
                activity.bestActionPanel = new BestActionPanel(activity, module);
                BestActionPanel panel = activity.bestActionPanel;
                // With the clear-on-empty flag on, a stored was-in-chat flag is cleared up front
                // when no action has type 1, even if the module has no actions at all. With the
                // flag off, the same clearing waits until the stub is inflated, and it is skipped
                // for an empty module or a missing stub.
                if (DeviceCompat.isEnabled(ChatRejoinFlags.isClearWasInChatOnEmptyBam())) {
                    HelpBaseActivity baseActivity = panel.activity;
                    ServiceConfig config = baseActivity.helpConfig;
                    if (ChatPrefs.wasInChat(baseActivity, config) && !BestActionPanel.hasChatAction(panel.actionModule)) {
                        ChatPrefs.clearWasInChat(baseActivity, config);
                    }
                }
                // An empty action list leaves the stub uninflated and the panel without a
                // container, so a later clear() does nothing.
                if (panel.actionModule.actions.size() != 0) {
                    ViewStub viewStub = (ViewStub) panel.activity.findViewById(R.id.best_action_module_stub);
                    // A ViewStub removes itself from the layout when inflated, so a second result
                    // for the same activity finds no stub and adds no second card.
                    if (viewStub != null) {
                        panel.container = (LinearLayout) viewStub.inflate();
                        LinearLayout linearLayout = panel.container;
                        Iterator iterator = panel.actionModule.actions.iterator();
                        // Only the first chat action gets a card; without one the panel is cleared.
                        while (true) {
                            if (iterator.hasNext()) {
                                BestAction action = (BestAction) iterator.next();
                                int type = action.type;
                                int kind;
                                // Types map as 0 to 3, 1 to 1 and 2 to 2, and ordinal is kind
                                // minus one, so only type 1 reaches the card code. For actions of
                                // types 0, 2 and 1, the first two give ordinals 2 and 1 and are
                                // skipped, and the third gives 0 and builds the card.
                                switch (type) {
                                    case 0:
                                        kind = 3;
                                        break;
                                    case 1:
                                        kind = 1;
                                        break;
                                    case 2:
                                        kind = 2;
                                        break;
                                    default:
                                        kind = 0;
                                        break;
                                }
                                int ordinal = kind - 1;
                                if (kind == 0) {
                                    throw null;
                                }
                                if (ordinal != 0) {
                                    continue;
                                }
                                panel.card = new BestActionCard(panel.activity, panel, linearLayout,
                                        type == 1 ? (ChatActionData) action.payload : ChatActionData.DEFAULT_INSTANCE);
                                BestActionCard bestActionCard = panel.card;
                                // Inflating with the container as root attaches the card to it and
                                // returns the container, and the card's child views are then
                                // looked up from it.
                                View inflate = LayoutInflater.from(bestActionCard.activity).inflate(R.layout.chat_best_ain_module, bestActionCard.container);
                                ImageView rejoinIcon = (ImageView) inflate.findViewById(R.id.chat_best_ain_module_rejoin_icon);
                                HelpActivity cardActivity = bestActionCard.activity;
                                // The rejoin icon is tinted with the theme's colorControlNormal,
                                // so it follows the current theme.
                                ThemeUtils.tintImage(rejoinIcon, cardActivity, ThemeUtils.resolveColor(cardActivity, R.attr.colorControlNormal));
                                inflate.findViewById(R.id.chat_best_ain_module_rejoin_button).setOnClickListener(new ViewClickListener(bestActionCard, 6));
                                if (DeviceCompat.isEnabled(ChatRejoinFlags.isHideRejoinChatOnChatEnd())) {
                                    // The receiver is stored on the card so that ChatEndedReceiver
                                    // can unregister it later. Registering with a permission
                                    // string means only senders holding that permission can
                                    // deliver the broadcast.
                                    bestActionCard.chatEndedReceiver = new ChatEndedReceiver(bestActionCard);
                                    IntentFilter intentFilter = new IntentFilter();
                                    intentFilter.addAction("com.google.android.apps.helprtc.help.bestactionmodule.RejoinChatBestActionModule.CHAT_ENDED");
                                    bestActionCard.activity.registerReceiver(bestActionCard.chatEndedReceiver, intentFilter, "com.google.android.gms.apps.helprtc.INTERNAL_BROADCAST", null);
                                }
                                // Dark and custom themes skip this step, so only the default light
                                // theme passes the palette colour to the card view.
                                if (!ViewUtils.isDarkTheme(bestActionCard.activity) && !ViewUtils.isCustomTheme(bestActionCard.activity)) {
                                    MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.chat_best_ain_module_card_view);
                                    materialCardView.c(bestActionCard.activity.getResources().getColor(R.color.m2_ref_palette_cyan_400));
                                }
                                // When logging is enabled, each field's presence bit is set next
                                // to its value. The event is then wrapped in the outer message as
                                // case 3 and sent. The completion event is sent whether or not
                                // logging is enabled.
                                if (DeviceCompat.isEnabled(ChatRejoinFlags.isReportRejoinChatBamMetrics())) {
                                    HelpBaseActivity helpBaseActivity = bestActionCard.activity;
                                    ServiceConfig config2 = helpBaseActivity.helpConfig;
                                    ClearcutSource clearcutSource = MetricReporter.reporter;
                                    if (DeviceCompat.isSet(ChannelConfig.isLoggingEnabled())) {
                                        MessageBuilder builder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
                                        // A builder whose instance is no longer mutable copies it
                                        // before each write, so setting a field does not alter
                                        // that instance.
                                        if (!builder.instance.isMutable()) {
                                            builder.copyOnWrite();
                                        }
                                        ClientEvent clientEvent = (ClientEvent) builder.instance;
                                        clientEvent.eventId = 96;
                                        clientEvent.bitField0 |= 1;
                                        if (!builder.instance.isMutable()) {
                                            builder.copyOnWrite();
                                        }
                                        ClientEvent clientEvent2 = (ClientEvent) builder.instance;
                                        clientEvent2.sourceId = 93;
                                        clientEvent2.bitField0 |= 2;
                                        ClientEvent clientEvent3 = (ClientEvent) builder.build();
                                        MessageBuilder builder2 = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
                                        if (!builder2.instance.isMutable()) {
                                            builder2.copyOnWrite();
                                        }
                                        ClientEvent2 clientEvent22 = (ClientEvent2) builder2.instance;
                                        clientEvent3.getClass();
                                        clientEvent22.event = clientEvent3;
                                        clientEvent22.eventCase = 3;
                                        MetricReporter.sendReport(helpBaseActivity, config2, builder2);
                                    }
                                    MetricsReporter.sendCompletionEvent(bestActionCard.activity, 212);
                                }
                            } else {
                                // The iterator ran out without finding a type 1 action, so the
                                // freshly inflated container is emptied and hidden.
                                panel.clear();
                            }
                            // This is the flag-off counterpart of the early clearing, and it does
                            // not check the stored flag first. It runs once, after either a card
                            // or clear(), because the loop always breaks here.
                            if (!DeviceCompat.isEnabled(ChatRejoinFlags.isClearWasInChatOnEmptyBam())
                                    && !BestActionPanel.hasChatAction(panel.actionModule)) {
                                HelpBaseActivity baseActivity = panel.activity;
                                ChatPrefs.clearWasInChat(baseActivity, baseActivity.helpConfig);
                            }
                            break;
                        }
                    }
                }
            }
            // An escalated config keeps the progress indicator up only while the escalation flag
            // is on. Otherwise only content and layout readiness decide.
            if ((!DeviceCompat.isEnabled(ProgressBarFlags.instance.get().checkEscalation())) || !activity.helpConfig.isEscalated()) {
                if (activity.contentReady && activity.layoutReady) {
                    activity.hideProgress();
                    if (activity.helpConfig.isChatEnabled()) {
                        // A chat already known to be available shows its entry straight away. Null
                        // (not yet known) or false triggers a fresh availability check.
                        Boolean bool = activity.chatAvailable;
                        if (bool != null && bool.booleanValue()) {
                            activity.showChatEntry();
                        } else {
                            activity.checkChatAvailability();
                        }
                    }
                }
            }
        }
    }
}
