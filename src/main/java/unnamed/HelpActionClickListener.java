/*
 * Handles clicks for several help and chat screen actions in one listener class, choosing the
 * action by the kind given at construction. Each constructor stores its two objects in source and
 * target in its own order, and onClick casts them back by kind, so a kind works only with the
 * constructor whose argument types match it. Most actions also record metrics: a message builder
 * is made mutable, a code and its flag bit are written, and the message is handed to
 * MetricsReporter or, when DeviceCompat reports the current channel enabled, wrapped in a
 * ClientEvent2 and sent through MetricReporter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity;
import com.google.android.apps.helprtc.help.fragments.ND4COptionsContainer;

public final class HelpActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own case, and any other value runs
     * the suggestion branch.
     */
    private final int actionKind;

    /**
     * First stored object. Its type depends on the constructor, and onClick casts it back
     * according to actionKind.
     */
    final Object source;
    /**
     * Second stored object, cast by actionKind like source. For the dial and email kinds it is the
     * activity that starts the intent.
     */
    final Object target;

    /**
     * Stores the account as source and the activity as target, the layout that kinds 2 and 5 cast
     * to.
     */
    public HelpActionClickListener(AccountData data, HelpActivity activity, int kind) {
        this.actionKind = kind;
        this.source = data;
        this.target = activity;
    }

    /**
     * Produces the same stored layout as the constructor above, with the parameters in the other
     * order.
     */
    public HelpActionClickListener(HelpActivity activity, AccountData data, int kind) {
        this.actionKind = kind;
        this.target = activity;
        this.source = data;
    }

    /**
     * Used with the dial and email kinds, where the string is the phone number or the email
     * address.
     */
    public HelpActionClickListener(HelpActivity activity, String str, int kind) {
        this.actionKind = kind;
        this.target = activity;
        this.source = str;
    }

    /**
     * Used with kind 1. The activity goes to source and the text input to target, the reverse of
     * the other activity constructors.
     */
    public HelpActionClickListener(HelpActivity activity, EditText textInput, int kind) {
        this.actionKind = kind;
        this.source = activity;
        this.target = textInput;
    }

    /**
     * Used with the suggestion branch, which any kind outside 0 to 5 reaches.
     */
    public HelpActionClickListener(SuggestionHolder holder, SuggestionItem item, int kind) {
        this.actionKind = kind;
        this.source = holder;
        this.target = item;
    }

    /**
     * Used with kind 0, where the adapter supplies the chat activity and the account fills in the
     * dialog.
     */
    public HelpActionClickListener(ChatRequestAdapter adapter, AccountData data, int kind) {
        this.actionKind = kind;
        this.source = adapter;
        this.target = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionKind) {
            case 0:
                // The event is sent before the dialog is built, with the account id as its value.
                MetricsReporter.sendTypedEvent(((ChatRequestAdapter) this.source).activity, 161, ((AccountData) this.target).accountId);
                SettingActionDialog settingDialog = new SettingActionDialog();
                AccountData settingData = (AccountData) this.target;
                settingDialog.title = settingData.displayName;
                // The subtitle is set only when the account has a secondary label; otherwise it is
                // left unset.
                if (settingData.hasSecondary()) {
                    settingDialog.subtitle = ((AccountData) this.target).secondaryLabel();
                }
                settingDialog.accountId = settingData.accountId;
                settingDialog.accountKind = settingData.kind();
                ChatConversationActivity chatActivity = ((ChatRequestAdapter) this.source).activity;
                settingDialog.conversationKey = chatActivity.conversationKey;
                // The tag names the dialog in the chat activity's fragment manager.
                settingDialog.show(chatActivity.getSupportFragmentManager(), "setting_action_dialog");
                return;
            case 1:
                HelpActivity helpActivity = (HelpActivity) this.source;
                ((EditText) this.target).setText("");
                // Input and search state are reset first; the logging below does not read them.
                helpActivity.searchController.reset();
                // The client event report is sent only when DeviceCompat reports the current
                // channel enabled; the intent event below is logged either way.
                if (DeviceCompat.isEnabled(ChannelConfig.current())) {
                    ReportLogger reportLogger = MetricReporter.logger;
                    MessageBuilder reportBuilder = ClientEvent2.DEFAULT_INSTANCE.newBuilder();
                    MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
                    if (!eventBuilder.instance.isInitialized()) {
                        eventBuilder.copyOnWriteInternal();
                    }
                    ClientEvent event = (ClientEvent) eventBuilder.instance;
                    // Each field write is paired with its bit in fieldFlags, here bit 1 for
                    // eventCode.
                    event.eventCode = 4;
                    event.fieldFlags |= 1;
                    if (!reportBuilder.instance.isInitialized()) {
                        reportBuilder.copyOnWriteInternal();
                    }
                    ClientEvent2 report = (ClientEvent2) reportBuilder.instance;
                    ClientEvent builtEvent = (ClientEvent) eventBuilder.build();
                    report.event = builtEvent;
                    // eventCase is set to 3 together with the event field, the same pair every
                    // ClientEvent report in this class uses.
                    report.eventCase = 3;
                    ServiceConfig serviceConfig = ((FragmentBase) helpActivity).getServiceConfig();
                    MetricReporter.sendReport((Context) helpActivity, serviceConfig, reportBuilder);
                }
                MetricsLogger clearLogger = MetricsReporter.logger;
                MessageBuilder clearBuilder = IntentEvent.DEFAULT_INSTANCE.newBuilder();
                if (!clearBuilder.instance.isInitialized()) {
                    clearBuilder.copyOnWriteInternal();
                }
                IntentEvent clearEvent = (IntentEvent) clearBuilder.instance;
                clearEvent.actionCode = 129;
                clearEvent.fieldFlags |= 0x100;
                // The builder itself, not a built message, is passed to logIntentEvent, and build
                // is called only afterwards.
                MetricsReporter.logIntentEvent((FragmentBase) helpActivity, clearBuilder);
                clearBuilder.build();
                return;
            case 2:
                AccountData accountData = (AccountData) this.source;
                String accountId = accountData.accountId;
                // The account is launched first. Both events below name the account id captured
                // beforehand as their target.
                ActivityLauncher.launch((HelpActivity) this.target, accountData, 215, 0);
                MetricsLogger faqLogger = MetricsReporter.logger;
                MessageBuilder faqBuilder = IntentEvent.DEFAULT_INSTANCE.newBuilder();
                if (!faqBuilder.instance.isInitialized()) {
                    faqBuilder.copyOnWriteInternal();
                }
                MessageBase faqInstance = faqBuilder.instance;
                IntentEvent faqEvent = (IntentEvent) faqInstance;
                faqEvent.actionCode = 214;
                faqEvent.fieldFlags |= 0x100;
                // The check is repeated and builder.instance is read again before the second
                // write, since copyOnWriteInternal may replace the instance the builder holds.
                if (!faqInstance.isInitialized()) {
                    faqBuilder.copyOnWriteInternal();
                }
                IntentEvent faqTarget = (IntentEvent) faqBuilder.instance;
                // IntentEvent pairs targetId with bit 0x2000, while ClientEvent pairs its targetId
                // with 0x20.
                faqTarget.fieldFlags |= 0x2000;
                faqTarget.targetId = accountId;
                MetricsReporter.logIntentEvent((FragmentBase) this.target, faqBuilder);
                faqBuilder.build();
                ReportLogger channelLogger = MetricReporter.logger;
                // Without the channel enabled, the branch ends after the intent event and skips
                // the client event report.
                if (!DeviceCompat.isEnabled(ChannelConfig.current())) {
                    return;
                }
                MessageBuilder viewBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
                if (!viewBuilder.instance.isInitialized()) {
                    viewBuilder.copyOnWriteInternal();
                }
                MessageBase viewInstance = viewBuilder.instance;
                ClientEvent viewEvent = (ClientEvent) viewInstance;
                viewEvent.eventCode = 99;
                viewEvent.fieldFlags |= 1;
                if (!viewInstance.isInitialized()) {
                    viewBuilder.copyOnWriteInternal();
                }
                ClientEvent viewTarget = (ClientEvent) viewBuilder.instance;
                viewTarget.fieldFlags |= 0x20;
                viewTarget.targetId = accountId;
                // The event is built before the ClientEvent2 wrapper is created, so the wrapper
                // holds a finished message.
                ClientEvent builtViewEvent = (ClientEvent) viewBuilder.build();
                ServiceConfig faqConfig = ((FragmentBase) this.target).getServiceConfig();
                MessageBuilder faqReport = ClientEvent2.DEFAULT_INSTANCE.newBuilder();
                if (!faqReport.instance.isInitialized()) {
                    faqReport.copyOnWriteInternal();
                }
                ClientEvent2 faqReportData = (ClientEvent2) faqReport.instance;
                faqReportData.event = builtViewEvent;
                faqReportData.eventCase = 3;
                MetricReporter.sendReport((Context) this.target, faqConfig, faqReport);
                return;
            case 3:
                Intent intent = new Intent("android.intent.action.DIAL");
                // The source string is appended to tel: unchanged; for example, a source of
                // 5551234 gives tel:5551234.
                intent.setData(Uri.parse("tel:".concat(String.valueOf(this.source))));
                // Metrics are sent and the dialer started only when canHandle accepts the intent;
                // otherwise the click does nothing.
                if (ND4COptionsContainer.canHandle((Context) this.target, intent)) {
                    MetricReporter.reportStatusEvent((FragmentBase) this.target, 28, 7);
                    MetricsReporter.sendFeatureEvent((FragmentBase) this.target, 47, ContactMode.ND4C_PHONE, -1);
                    ((HelpActivity) this.target).startActivity(intent);
                }
                return;
            case 4:
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                // The address goes in the EMAIL extra as a one-element array, while the data URI
                // stays a bare mailto:.
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{(String) this.source});
                // As with dialing, both events and the activity start happen only when canHandle
                // accepts the intent. The status code is 8 here and 7 for dialing.
                if (ND4COptionsContainer.canHandle((Context) this.target, emailIntent)) {
                    MetricReporter.reportStatusEvent((FragmentBase) this.target, 28, 8);
                    MetricsReporter.sendFeatureEvent((FragmentBase) this.target, 47, ContactMode.ND4C_EMAIL, -1);
                    ((HelpActivity) this.target).startActivity(emailIntent);
                }
                return;
            case 5:
                try {
                    // The URI comes from the account's link field, and the account's address is
                    // passed along. On success the branch returns at once.
                    new ComponentHelper((FragmentBase) this.target).launchIntentUri(Uri.parse(((AccountData) this.source).link), -1, ((AccountData) this.source).address, 207, null);
                    return;
                } catch (SecurityException e) {
                    AccountData linkData = (AccountData) this.source;
                    String targetId = linkData.address;
                    MetricsLogger linkLogger = MetricsReporter.logger;
                    MessageBuilder intentBuilder = IntentEvent.DEFAULT_INSTANCE.newBuilder();
                    if (!intentBuilder.instance.isInitialized()) {
                        intentBuilder.copyOnWriteInternal();
                    }
                    MessageBase intentInstance = intentBuilder.instance;
                    IntentEvent linkEvent = (IntentEvent) intentInstance;
                    linkEvent.actionCode = 210;
                    linkEvent.fieldFlags |= 0x100;
                    if (!intentInstance.isInitialized()) {
                        intentBuilder.copyOnWriteInternal();
                    }
                    IntentEvent linkTarget = (IntentEvent) intentBuilder.instance;
                    linkTarget.fieldFlags |= 0x2000;
                    linkTarget.targetId = targetId;
                    MetricsReporter.logIntentEvent((FragmentBase) this.target, intentBuilder);
                    intentBuilder.build();
                    String linkAddress = linkData.address;
                    ReportLogger linkReportLogger = MetricReporter.logger;
                    if (DeviceCompat.isEnabled(ChannelConfig.current())) {
                        MessageBuilder clientEventBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
                        if (!clientEventBuilder.instance.isInitialized()) {
                            clientEventBuilder.copyOnWriteInternal();
                        }
                        MessageBase clientEventInstance = clientEventBuilder.instance;
                        ClientEvent cantViewEvent = (ClientEvent) clientEventInstance;
                        cantViewEvent.eventCode = 95;
                        cantViewEvent.fieldFlags |= 1;
                        if (!clientEventInstance.isInitialized()) {
                            clientEventBuilder.copyOnWriteInternal();
                        }
                        ClientEvent cantViewTarget = (ClientEvent) clientEventBuilder.instance;
                        cantViewTarget.fieldFlags |= 0x20;
                        cantViewTarget.targetId = linkAddress;
                        ClientEvent builtCantViewEvent = (ClientEvent) clientEventBuilder.build();
                        ServiceConfig linkConfig = ((FragmentBase) this.target).getServiceConfig();
                        MessageBuilder clientEvent2Builder = ClientEvent2.DEFAULT_INSTANCE.newBuilder();
                        if (!clientEvent2Builder.instance.isInitialized()) {
                            clientEvent2Builder.copyOnWriteInternal();
                        }
                        ClientEvent2 linkReport = (ClientEvent2) clientEvent2Builder.instance;
                        linkReport.event = builtCantViewEvent;
                        linkReport.eventCase = 3;
                        MetricReporter.sendReport((Context) this.target, linkConfig, clientEvent2Builder);
                    }
                    // The toast is shown whether or not the channel check passed.
                    Toast.makeText((Context) this.target, 2131886192, Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // Any kind not matched above lands here and expects the suggestion constructor, so
                // target and source are cast to the item and the holder.
                SuggestionItem item = (SuggestionItem) this.target;
                String query = item.text;
                // An empty or null suggestion text skips the search, but the holder is still
                // rebound below.
                if (!TextUtils.isEmpty(query)) {
                    SuggestionHolder queryHolder = (SuggestionHolder) this.source;
                    EditText views = queryHolder.activity.searchController.queryInput;
                    // Focus is cleared before the text is set. The keyboard is then hidden both
                    // through the clicked view and through the activity's keyboard.
                    views.clearFocus();
                    views.setText(query);
                    ViewUtils.hideKeyboard(view);
                    queryHolder.activity.keyboard.hide();
                    queryHolder.activity.findViewById(R.id.help_center_gm_help_center_button).setVisibility(View.VISIBLE);
                    // The query is submitted on the activity and also passed to a background
                    // thread in a new SuggestionItem built from the same text.
                    queryHolder.activity.submitQuery(query);
                    new BackgroundCallThread(queryHolder.activity.scheduler, new SuggestionItem(query)).start();
                }
                SuggestionHolder holder = (SuggestionHolder) this.source;
                // The holder is rebound at its current position with the same item in every case,
                // including an empty query.
                holder.bind(holder.position, item);
                return;
        }
    }
}
