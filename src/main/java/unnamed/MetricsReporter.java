/*
 * Builds analytics events for help screens as IntentEvent messages and sends them. Each send
 * method gets a builder from IntentEvent.DEFAULT_INSTANCE.createBuilder(), writes a few fields,
 * and passes it on to submitEvent, fillHelpDetails, buildSearchEvent or dispatchEvent.
 * dispatchEvent adds device fields with fillDeviceInfo and request fields with fillRequestFields.
 * It then hands the builder to a background thread and to a ClearcutSource, each behind its own
 * flag. Every field write ORs a presence bit into bitField0 or bitField1, and later steps read
 * some of these bits so that fields already set are not overwritten. Many enum-like arguments are
 * stored minus one.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public final class MetricsReporter {
    /**
     * Used by sendSearchResultsEvent to flatten the list of result IDs into the single resultIds
     * string.
     */
    public static final TextJoiner PIPE_JOINER = TextJoiner.on("|");
    // Maps a mobile network subtype to its reported network type.
    private static final int[] NETWORK_TYPE_MAP = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    /**
     * Sets type 9 here. fillHelpDetails writes the remaining fields and also dispatches. Position,
     * requestId and query are written only when answerType is HELP_ANSWER_FRAGMENT; for any other
     * kind only the fragment kind is added.
     */
    public static void sendHelpEvent(FragmentBase fragment, HelpFragmentKind answerType, int position, String requestId, String query) {
        MessageBuilder eventBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        // The builder's instance must be writable before a field is set, and copyOnWrite supplies
        // a writable copy when it is not. The same check comes before every field write in this
        // class, so each write lands on a mutable instance.
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent event = (IntentEvent) eventBuilder.instance;
        event.eventType = 9;
        // Each value is paired with its presence bit; bit 256 marks eventType as set.
        event.bitField0 |= 256;
        fillHelpDetails(fragment, eventBuilder, answerType, position, requestId, query);
        IntentEvent built = (IntentEvent) eventBuilder.build();
    }

    /**
     * Reports type 62 with the switch state as the action, then sends through the fragment's
     * context and config.
     */
    public static void sendToggleEvent(FragmentBase fragment, boolean isEnabled) {
        MessageBuilder eventBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent typeEvent = (IntentEvent) eventBuilder.instance;
        typeEvent.eventType = 62;
        typeEvent.bitField0 |= 256;
        // The on/off state becomes action code 21 or 22, and that code is stored minus one below.
        int toggleAction = isEnabled ? 21 : 22;

        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent builtBuilder = (IntentEvent) eventBuilder.instance;
        // A worked case: isEnabled true gives 21, so eventAction is written as 20; false gives 22,
        // written as 21.
        builtBuilder.eventAction = toggleAction - 1;
        builtBuilder.bitField0 |= 1024;

        submitEvent(fragment, eventBuilder);
        IntentEvent built = (IntentEvent) eventBuilder.build();
    }

    /**
     * Uses the same on/off action encoding as sendToggleEvent, with type 131. It sends through
     * dispatchEvent with the supplied context, config and params, so no FragmentBase is needed.
     */
    public static void sendAccountEvent(Context context, HelpConfig configUtils, RequestParams params, boolean isAuthenticated) {
        MessageBuilder mutable = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!mutable.instance.isMutable()) {
            mutable.copyOnWrite();
        }
        IntentEvent typeEvent = (IntentEvent) mutable.instance;
        typeEvent.eventType = 131;
        typeEvent.bitField0 |= 256;
        int toggleBx = isAuthenticated ? 21 : 22;

        if (!mutable.instance.isMutable()) {
            mutable.copyOnWrite();
        }
        IntentEvent built = (IntentEvent) mutable.instance;
        built.eventAction = toggleBx - 1;
        built.bitField0 |= 1024;

        String contentId = configUtils.contentId;
        // The content ID is copied only when the config has one; null leaves bit 4096 clear and
        // the field at its default.
        if (contentId != null) {
            if (!mutable.instance.isMutable()) {
                mutable.copyOnWrite();
            }
            IntentEvent versionBx = (IntentEvent) mutable.instance;
            versionBx.bitField0 |= 4096;
            versionBx.contentId = contentId;
        }
        dispatchEvent(context, configUtils, params, mutable);
        IntentEvent builtEvent = (IntentEvent) mutable.build();
    }

    /**
     * Reports type 55 with a required reference ID and an optional name that is stored in
     * resultIds.
     */
    public static void sendNamedEvent(FragmentBase fragment, String type, String eventName) {
        MessageBuilder mutableEvent = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!mutableEvent.instance.isMutable()) {
            mutableEvent.copyOnWrite();
        }
        IntentEvent internalEvent = (IntentEvent) mutableEvent.instance;
        internalEvent.eventType = 55;
        internalEvent.bitField0 |= 256;

        if (!mutableEvent.instance.isMutable()) {
            mutableEvent.copyOnWrite();
        }
        IntentEvent eventWrapper = (IntentEvent) mutableEvent.instance;
        // getClass() on a null type throws NullPointerException, so a missing type stops the
        // method before anything is sent.
        type.getClass();
        eventWrapper.bitField0 |= 8192;
        eventWrapper.referenceId = type;

        // A null or empty eventName is skipped, leaving resultIds unset rather than empty.
        if (!TextUtils.isEmpty(eventName)) {
            if (!mutableEvent.instance.isMutable()) {
                mutableEvent.copyOnWrite();
            }
            IntentEvent eventWrapperInternal = (IntentEvent) mutableEvent.instance;
            eventName.getClass();
            eventWrapperInternal.bitField0 |= 2048;
            eventWrapperInternal.resultIds = eventName;
        }

        submitEvent(fragment, mutableEvent);
        IntentEvent built = (IntentEvent) mutableEvent.build();
    }

    /**
     * Reports type 75 with the caller's action. For example, actionType 3 is stored as eventAction
     * 2.
     */
    public static void sendStepEvent(Context context, HelpConfig configUtils, RequestParams params, int actionType) {
        MessageBuilder eventBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent iEvent = (IntentEvent) eventBuilder.instance;
        iEvent.eventType = 75;
        iEvent.bitField0 |= 256;

        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent actionEvent = (IntentEvent) eventBuilder.instance;
        actionEvent.eventAction = actionType - 1;
        actionEvent.bitField0 |= 1024;

        dispatchEvent(context, configUtils, params, eventBuilder);
        IntentEvent built = (IntentEvent) eventBuilder.build();
    }

    /**
     * The event type comes from the argument minus one, and origin is fixed at 8 under bit
     * 536870912. name is optional.
     */
    public static void sendTypedEvent(FragmentBase fragment, int actionType, String name) {
        MessageBuilder eventBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent buildEvent = (IntentEvent) eventBuilder.instance;
        buildEvent.eventType = actionType - 1;
        buildEvent.bitField0 |= 256;

        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent event = (IntentEvent) eventBuilder.instance;
        event.origin = 8;
        event.bitField0 |= 536870912;

        // TextUtils.isEmpty is true for null, so a null name never reaches the getClass check
        // inside.
        if (!TextUtils.isEmpty(name)) {
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            IntentEvent res = (IntentEvent) eventBuilder.instance;
            name.getClass();
            res.bitField0 |= 8192;
            res.referenceId = name;
        }

        submitEvent(fragment, eventBuilder);
        IntentEvent built = (IntentEvent) eventBuilder.build();
    }

    /**
     * Builds an EventDetails whose detailType is searchType minus one. It then attaches a search
     * record through buildSearchEvent with origin code 4, stored as 3, and tag as the record's
     * channel when non-null.
     */
    public static void sendSearchEvent(String key, String tag, int searchType, int actionVal, Context context, HelpConfig params, RequestParams request) {
        MessageBuilder detailsBuilder = EventDetails.DEFAULT_INSTANCE.createBuilder();
        if (!detailsBuilder.instance.isMutable()) {
            detailsBuilder.copyOnWrite();
        }
        EventDetails details = (EventDetails) detailsBuilder.instance;
        details.detailType = searchType - 1;
        details.bitField0 |= 1;
        // The details are built before the event builder exists, so they are passed into
        // buildSearchEvent as a finished message.
        EventDetails builtDetails = (EventDetails) detailsBuilder.build();

        MessageBuilder intentBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        // When this flag is on, type 189 and the action are not written. The event then carries
        // only the search record and the fields that dispatchEvent adds.
        boolean hasAnalyticsFlagCheck = DeviceCompat.isEnabled(MetricsFlags.isStopSettingRedundantFields());

        if (!hasAnalyticsFlagCheck) {
            if (!intentBuilder.instance.isMutable()) {
                intentBuilder.copyOnWrite();
            }
            IntentEvent intentEvent = (IntentEvent) intentBuilder.instance;
            intentEvent.eventType = 189;
            intentEvent.bitField0 |= 256;

            if (!intentBuilder.instance.isMutable()) {
                intentBuilder.copyOnWrite();
            }
            IntentEvent wrapper = (IntentEvent) intentBuilder.instance;
            wrapper.eventAction = actionVal - 1;
            wrapper.bitField0 |= 1024;
        }

        buildSearchEvent(key, tag, 4, builtDetails, context, params, request, intentBuilder);
    }

    /**
     * Works like sendSearchEvent, but the record gets no channel and origin code 2, stored as 1.
     */
    public static void sendQueryEvent(String query, int eventType, int actionIndex, Context context, HelpConfig configUtils, RequestParams param) {
        MessageBuilder detailsBuilder = EventDetails.DEFAULT_INSTANCE.createBuilder();
        if (!detailsBuilder.instance.isMutable()) {
            detailsBuilder.copyOnWrite();
        }
        EventDetails builtDetails = (EventDetails) detailsBuilder.instance;
        builtDetails.detailType = eventType - 1;
        builtDetails.bitField0 |= 1;
        EventDetails finalizedDetails = (EventDetails) detailsBuilder.build();

        MessageBuilder editBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        boolean shouldSkipFields = DeviceCompat.isEnabled(MetricsFlags.isStopSettingRedundantFields());

        if (!shouldSkipFields) {
            if (!editBuilder.instance.isMutable()) {
                editBuilder.copyOnWrite();
            }
            IntentEvent mainEvent = (IntentEvent) editBuilder.instance;
            mainEvent.eventType = 189;
            mainEvent.bitField0 |= 256;

            if (!editBuilder.instance.isMutable()) {
                editBuilder.copyOnWrite();
            }
            IntentEvent index = (IntentEvent) editBuilder.instance;
            index.eventAction = actionIndex - 1;
            index.bitField0 |= 1024;
        }

        // A null channel makes buildSearchEvent leave the record's channel unset.
        buildSearchEvent(query, null, 2, finalizedDetails, context, configUtils, param, editBuilder);
    }

    /**
     * Reports type 86 with eventType minus one as the action. durationMs is stored as given under
     * bit 262144, with no unit conversion.
     */
    public static void sendTimedEvent(FragmentBase fragment, int eventType, long durationMs) {
        MessageBuilder baseBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!baseBuilder.instance.isMutable()) {
            baseBuilder.copyOnWrite();
        }
        IntentEvent internalEvent = (IntentEvent) baseBuilder.instance;
        internalEvent.eventType = 86;
        internalEvent.bitField0 |= 256;

        if (!baseBuilder.instance.isMutable()) {
            baseBuilder.copyOnWrite();
        }
        IntentEvent iEvent = (IntentEvent) baseBuilder.instance;
        iEvent.eventAction = eventType - 1;
        iEvent.bitField0 |= 1024;

        if (!baseBuilder.instance.isMutable()) {
            baseBuilder.copyOnWrite();
        }
        IntentEvent finalEvent = (IntentEvent) baseBuilder.instance;
        finalEvent.bitField0 |= 262144;
        finalEvent.durationMillis = durationMs;

        submitEvent(fragment, baseBuilder);
        IntentEvent built = (IntentEvent) baseBuilder.build();
    }

    /**
     * hashVar must be non-null because its value is read directly, unlike sendFeatureNamedEvent,
     * which skips a null mode.
     */
    public static void sendFeatureEvent(FragmentBase fragment, int actionType, ContactMode hashVar, int portIndex) {
        MessageBuilder eventBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent metricEvent = (IntentEvent) eventBuilder.instance;
        metricEvent.eventType = actionType - 1;
        metricEvent.bitField0 |= 256;

        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent metric = (IntentEvent) eventBuilder.instance;
        metric.contactMode = hashVar.value;
        metric.bitField0 |= 131072;

        // portIndex is zero-based and stored plus one: index 0 becomes position 1. A negative
        // index leaves position unset.
        if (portIndex >= 0) {
            int tokenId = portIndex + 1;
            if (!eventBuilder.instance.isMutable()) {
                eventBuilder.copyOnWrite();
            }
            IntentEvent tokenRef = (IntentEvent) eventBuilder.instance;
            tokenRef.bitField0 |= 16384;
            tokenRef.position = tokenId;
        }

        submitEvent(fragment, eventBuilder);
        IntentEvent built = (IntentEvent) eventBuilder.build();
    }

    /**
     * Reports type 49 with eventType minus one as the action and delay as the duration.
     * fillHelpDetails then adds the fragment kind. For answer fragments it also adds channel as
     * the position, config as the content ID and priority as the reference ID, and then
     * dispatches.
     */
    public static void sendTimedHelpEvent(FragmentBase fragment, int eventType, long delay, HelpFragmentKind kind, String config, String priority, int channel) {
        MessageBuilder metricBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!metricBuilder.instance.isMutable()) {
            metricBuilder.copyOnWrite();
        }
        IntentEvent internalEvent = (IntentEvent) metricBuilder.instance;
        internalEvent.eventType = 49;
        internalEvent.bitField0 |= 256;

        if (!metricBuilder.instance.isMutable()) {
            metricBuilder.copyOnWrite();
        }
        IntentEvent metricEvent = (IntentEvent) metricBuilder.instance;
        metricEvent.eventAction = eventType - 1;
        metricEvent.bitField0 |= 1024;

        if (!metricBuilder.instance.isMutable()) {
            metricBuilder.copyOnWrite();
        }
        IntentEvent tracked = (IntentEvent) metricBuilder.instance;
        tracked.bitField0 |= 262144;
        tracked.durationMillis = delay;

        fillHelpDetails(fragment, metricBuilder, kind, channel, config, priority);
        IntentEvent built = (IntentEvent) metricBuilder.build();
    }

    /**
     * Same fields as sendTimedHelpEvent without the help details. currentTimestamp is written into
     * durationMillis as is, and the event is sent through the supplied context and config.
     */
    public static void sendTimedStepEvent(Context context, HelpConfig configUtils, RequestParams params, int metricType, long currentTimestamp) {
        MessageBuilder mutable = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!mutable.instance.isMutable()) {
            mutable.copyOnWrite();
        }
        IntentEvent built = (IntentEvent) mutable.instance;
        built.eventType = 49;
        built.bitField0 |= 256;

        if (!mutable.instance.isMutable()) {
            mutable.copyOnWrite();
        }
        IntentEvent value = (IntentEvent) mutable.instance;
        value.eventAction = metricType - 1;
        value.bitField0 |= 1024;

        if (!mutable.instance.isMutable()) {
            mutable.copyOnWrite();
        }
        IntentEvent checkEvent = (IntentEvent) mutable.instance;
        checkEvent.bitField0 |= 262144;
        checkEvent.durationMillis = currentTimestamp;

        dispatchEvent(context, configUtils, params, mutable);
        IntentEvent builtEvent = (IntentEvent) mutable.build();
    }

    /**
     * Reports shown suggestions or search results. Depending on flags and input, it sends the
     * event with a search record, sends it without one, or does not send it.
     */
    public static void sendSearchResultsEvent(FragmentBase fragment, int actionVal, int resId, List localArticles, String category, String intentData) {
        MessageBuilder rootBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();

        // With this flag on, none of the type, content ID, action or result ID fields are written
        // here. The reporting step below still runs with the bare builder.
        boolean skipSearch = DeviceCompat.isEnabled(MetricsFlags.isStopSettingRedundantFields());
        if (!skipSearch) {
            if (!rootBuilder.instance.isMutable()) {
                rootBuilder.copyOnWrite();
            }
            IntentEvent currentEvent = (IntentEvent) rootBuilder.instance;
            currentEvent.eventType = actionVal - 1;
            currentEvent.bitField0 |= 256;

            if (!rootBuilder.instance.isMutable()) {
                rootBuilder.copyOnWrite();
            }
            IntentEvent tokenVal = (IntentEvent) rootBuilder.instance;
            // intentData is required: a null value throws at getClass before any send.
            intentData.getClass();
            tokenVal.bitField0 |= 4096;
            tokenVal.contentId = intentData;

            // resId 0 leaves the action unset; any other value is stored minus one, so resId 5
            // becomes eventAction 4.
            if (resId != 0) {
                if (!rootBuilder.instance.isMutable()) {
                    rootBuilder.copyOnWrite();
                }
                IntentEvent result = (IntentEvent) rootBuilder.instance;
                result.eventAction = resId - 1;
                result.bitField0 |= 1024;
            }

            // Each element of localArticles is mapped to its ID with SearchResultFunctions.TO_ID,
            // and the IDs are joined into one string.
            List idSet = ListTransforms.transform(localArticles, SearchResultFunctions.TO_ID);
            String mergedStr = PIPE_JOINER.join(idSet);

            if (!rootBuilder.instance.isMutable()) {
                rootBuilder.copyOnWrite();
            }
            IntentEvent combine = (IntentEvent) rootBuilder.instance;
            combine.bitField0 |= 2048;
            combine.resultIds = mergedStr;
        }

        // When this reporting flag is off, nothing is dispatched; the builder is only built below.
        if (DeviceCompat.isEnabled(MetricsFlags.instance.get().isReportShownSuggestionsAndSearchResultsEvents())) {
            if (!localArticles.isEmpty()
                    || DeviceCompat.isEnabled(MetricsFlags.isReportMetricWhenNoSuggestionsOrSearchResults()) && category != null) {
                // Without the no-results flag or a category, this branch is reached only with a
                // non-empty list, so reading element 0 cannot run past the end.
                String queryField = DeviceCompat.isEnabled(MetricsFlags.isReportMetricWhenNoSuggestionsOrSearchResults()) && category != null
                        ? category
                        : ((SearchScreenData) localArticles.get(0)).query;
                // Config and resources come from the fragment, while the context passed on is the
                // fragment object itself cast to Context.
                HelpConfig fetchedConfig = fragment.getHelpConfig();
                RequestParams reqParams = fragment.getHelpResources();
                // A worked case: with the no-results flag on and category "faq", the query is
                // "faq" even when articles exist. Otherwise it is the query of the first article.
                // The search record gets origin 1 and no details. The return skips the build at
                // the end.
                buildSearchEvent(queryField, null, 2, null, (Context) fragment, fetchedConfig, reqParams, rootBuilder);
                return;
            }
            // This line is reached only when the list is empty and either the no-results flag is
            // off or category is null. The event is then sent without a search record.
            submitEvent(fragment, rootBuilder);
        }
        IntentEvent built = (IntentEvent) rootBuilder.build();
    }

    /**
     * Copies request-level data from the config into the event: package, account, client name,
     * language and config version. Behind two flags and a non-null context, it also adds an app
     * package extra and the app version.
     */
    public static void fillRequestFields(MessageBuilder builder, HelpConfig res, Context context) {
        // A null or empty package name leaves the field unset.
        if (!TextUtils.isEmpty(res.packageName)) {
            String pkg = res.packageName;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent event = (IntentEvent) builder.instance;
            pkg.getClass();
            event.bitField0 |= 2;
            event.packageName = pkg;
        }

        if (res.hasAccount()) {
            // The account is recorded through AccountUtils.toLogId, not as the raw Account.
            String accountId = AccountUtils.toLogId(res.account);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent eventAux = (IntentEvent) builder.instance;
            accountId.getClass();
            eventAux.bitField0 |= 4;
            eventAux.accountId = accountId;
        }

        // When the config reports a client name that is null, bit 8 is cleared (-9 is ~8) and the
        // field reset to its default, so presence stays false.
        if (res.hasClientName()) {
            String clientName = res.clientName;
            if (clientName != null) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent counterEvent = (IntentEvent) builder.instance;
                counterEvent.bitField0 |= 8;
                counterEvent.clientName = clientName;
            } else {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent ev = (IntentEvent) builder.instance;
                ev.bitField0 &= -9;
                ev.clientName = IntentEvent.DEFAULT_INSTANCE.clientName;
            }
        }

        // Language is filled only when bit 64 is still clear, so a language already set on the
        // builder is kept.
        boolean needLanguage = (((IntentEvent) builder.instance).bitField0 & 64) == 0;
        if (needLanguage && !TextUtils.isEmpty(res.language)) {
            String language = res.language;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent mainEvent = (IntentEvent) builder.instance;
            language.getClass();
            mainEvent.bitField0 |= 64;
            mainEvent.language = language;
        }

        // configVersion is always written with its presence bit, even when it is zero.
        int configVersion = res.configVersion;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        IntentEvent hitEvent = (IntentEvent) builder.instance;
        hitEvent.bitField0 |= 1073741824;
        hitEvent.configVersion = configVersion;

        // Both flags and a non-null context are required, because getExtras and getPackageManager
        // need the context.
        if (DeviceCompat.isEnabled(ChatSettingsAccessor.isChatThirdFlagEnabled())
                && DeviceCompat.isEnabled(ChatSettingsAccessor.isChatFifthFlagEnabled())
                && context != null) {
            Bundle metaMap = res.getExtras(context);
            // The extra is added only when the bundle has this key; its value is copied under the
            // same key name.
            if (metaMap != null && metaMap.containsKey("genie-eng:app_pkg_name")) {
                String pName = metaMap.getString("genie-eng:app_pkg_name");

                MessageBuilder unseal = EventExtra.DEFAULT_INSTANCE.createBuilder();
                if (!unseal.instance.isMutable()) {
                    unseal.copyOnWrite();
                }
                EventExtra temp = (EventExtra) unseal.instance;
                temp.bitField0 |= 1;
                temp.key = "genie-eng:app_pkg_name";

                if (!unseal.instance.isMutable()) {
                    unseal.copyOnWrite();
                }
                EventExtra bTemp = (EventExtra) unseal.instance;
                pName.getClass();
                bTemp.bitField0 |= 2;
                bTemp.value = pName;

                EventExtra extractedDone = (EventExtra) unseal.build();

                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent eb = (IntentEvent) builder.instance;
                extractedDone.getClass();

                // When the extras list cannot be modified, it is first replaced with a mutable
                // copy, so the add below does not touch the original list.
                MessageList eList = eb.extras;
                if (!eList.isModifiable()) {
                    eb.extras = MessageBase.mutableCopy(eList);
                }
                eb.extras.add(extractedDone);
            }

            // The version lookup runs only while bit 2 of bitField1 is clear, so an app version
            // already set on the builder is kept.
            boolean pendingVer = (((IntentEvent) builder.instance).bitField1 & 2) == 0;
            if (pendingVer) {
                String appItemName = res.packageName;
                // A non-empty packageOverride takes priority over packageName for the lookup.
                if (!TextUtils.isEmpty(res.packageOverride)) {
                    appItemName = res.packageOverride;
                }

                try {
                    PackageManager mgr = context.getPackageManager();
                    PackageInfo infoHandle = mgr.getPackageInfo(appItemName, 0);

                    String verField;
                    // An empty versionName falls back to versionCode as text: versionName "" with
                    // versionCode 42 gives "42".
                    boolean vField = !TextUtils.isEmpty(infoHandle.versionName);
                    if (vField) {
                        verField = infoHandle.versionName;
                    } else {
                        verField = Integer.toString(infoHandle.versionCode);
                    }

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    IntentEvent ve = (IntentEvent) builder.instance;
                    verField.getClass();
                    ve.bitField1 |= 2;
                    ve.appVersion = verField;

                } catch (PackageManager.NameNotFoundException exp) {
                    // A missing package does not stop the event. The error is logged, and
                    // appVersion is set to "UNKNOWN" with its presence bit.
                    String msg = exp.getClass().getName() + ": " + appItemName + " is not a valid package.";
                    Log.e("oH_MetricsReporter", msg);

                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    IntentEvent failedEvent = (IntentEvent) builder.instance;
                    failedEvent.bitField1 |= 2;
                    failedEvent.appVersion = "UNKNOWN";
                }
            }
        }
    }

    /**
     * Turns the finished builder into a request on the given source, then sets its QoS tier and,
     * when enabled, experiments before logging it.
     */
    public static void applyClientConfig(ClearcutSource source, MessageBuilder builder, Context context) {
        MetricsRequest requestMeta = source.newEvent(builder.build());

        boolean flagEnabled = DeviceCompat.isEnabled(ChatSettingsAccessor.isChatSixthFlagEnabled());
        // With the sixth flag on, the tier is fixed at 1. Otherwise the configured long is cast to
        // int and passed through QosTiers.normalize.
        requestMeta.qosTier = flagEnabled ? 1 : QosTiers.normalize((int) ChatSettingsAccessor.getChatSecondLongValue());

        boolean chatEnabled = DeviceCompat.isEnabled(ChatSettingsAccessor.isChatFlagEnabled());
        // Experiments are resolved only when the flag is on and a context exists. The two numeric
        // IDs are passed through unchanged.
        if (chatEnabled && context != null) {
            requestMeta.experiments = ThemeUtils.resolve(context, new ExperimentConfig(1501143532, 2131820551));
        }

        // log() runs after the tier and experiments are set, so both apply to this request.
        requestMeta.log();

        boolean executeTask = DeviceCompat.isEnabled(ChatSettingsAccessor.isChatSecondFlagEnabled());
        if (executeTask) {
            // When enabled, a HelpTaskRunnable for the same source is queued on the executor from
            // ThreadPools.getExecutor(10) after logging.
            ThreadPools.getExecutor(10).execute(new HelpTaskRunnable(source, 20));
        }
    }

    /**
     * Adds device-side fields: library version, client type and session ID behind two flags; the
     * timestamp; network type and device state when a context exists; and the SDK version on every
     * call.
     */
    public static void fillDeviceInfo(MessageBuilder builder, Context context) {
        if (DeviceCompat.isEnabled(ChatSettingsAccessor.isChatThirdFlagEnabled())
                && DeviceCompat.isEnabled(ChatSettingsAccessor.isChatFifthFlagEnabled())) {
            // The library version is written only while bit 16 is clear, so an existing value is
            // kept.
            if ((((IntentEvent) builder.instance).bitField0 & 16) == 0) {
                String libraryVersion = BuildInfo.libraryVersion();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent versionEvent = (IntentEvent) builder.instance;
                libraryVersion.getClass();
                versionEvent.bitField0 |= 16;
                versionEvent.libraryVersion = libraryVersion;
            }
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent clientEvent = (IntentEvent) builder.instance;
            // clientType is stored as the raw 21, unlike the fields stored minus one.
            clientEvent.clientType = 21;
            clientEvent.bitField0 |= 32;

            String sessionId = SessionInfo.sessionId();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent sessionEvent = (IntentEvent) builder.instance;
            sessionId.getClass();
            sessionEvent.bitField1 |= 256;
            sessionEvent.sessionId = sessionId;
        }

        // A timestamp of zero or less counts as unset and is filled with the current time; a
        // positive value set earlier is kept.
        if (((IntentEvent) builder.instance).timestamp <= 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent timeEvent = (IntentEvent) builder.instance;
            timeEvent.bitField0 |= 16777216;
            timeEvent.timestamp = currentTimeMillis;
        }

        // Network and device-state fields need a context for system services; without one they are
        // left unset.
        if (context != null) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // The default 61 applies when no network is connected and is stored as 60.
            // ConnectivityManager TYPE_WIFI (1) gives 51, stored as 50. TYPE_MOBILE (0) goes
            // through the subtype table, and any other connected type gives 1, stored as 0.
            int networkType = 61;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                if (type == 1) {
                    networkType = 51;
                } else if (type == 0) {
                    int subtype = activeNetworkInfo.getSubtype();
                    // NETWORK_TYPE_MAP[s] equals s + 1, so a subtype s from 0 to 15 ends up stored
                    // as s. For example, subtype 13 maps to 14 and is stored as 13. A subtype of
                    // 16 or more stores 0. With the flag on, a negative subtype also stores 0.
                    if (DeviceCompat.isEnabled(NetworkAndFontFlags.instance.get().isFixGetNetworkTypeEnabled())) {
                        if (subtype < 16 && subtype >= 0) {
                            networkType = NETWORK_TYPE_MAP[subtype];
                        } else {
                            networkType = 1;
                        }
                    } else {
                        if (subtype < 16) {
                            networkType = NETWORK_TYPE_MAP[subtype];
                        } else {
                            networkType = 1;
                        }
                    }
                } else {
                    networkType = 1;
                }
            }
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent networkEvent = (IntentEvent) builder.instance;
            // The chosen code is stored minus one, like the event type and action fields.
            networkEvent.networkType = networkType - 1;
            networkEvent.bitField0 |= 8388608;

            boolean nonDefaultState = !DeviceState.isDefaultState(context);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent stateEvent = (IntentEvent) builder.instance;
            // 0x80000000 is the int sign bit and is used here as just another presence flag.
            stateEvent.bitField0 |= 0x80000000;
            stateEvent.nonDefaultState = nonDefaultState;
        }

        // The SDK version is written on every call, whatever the flags or context.
        int sdkVersion = SdkInfo.version;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        IntentEvent sdkEvent = (IntentEvent) builder.instance;
        sdkEvent.bitField0 |= 67108864;
        sdkEvent.sdkVersion = sdkVersion;
    }

    /**
     * Sends a feature step event with step code 1, which is stored as eventAction 0.
     */
    public static void sendDefaultFeatureEvent(FragmentBase fragment, int eventCode, ContactMode contMode) {
        int defaultVal = 1;
        sendFeatureStepEvent(fragment, eventCode, defaultVal, contMode);
    }

    /**
     * reqId and contentId are both required, because getClass throws on null. step is zero-based
     * and stored plus one; a negative step leaves position unset.
     */
    public static void sendNamedHelpEvent(FragmentBase fragment, int valueType, String reqId, int step, String contentId) {
        MessageBuilder uriBuilder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!uriBuilder.instance.isMutable()) {
            uriBuilder.copyOnWrite();
        }
        IntentEvent uriEvent = (IntentEvent) uriBuilder.instance;
        uriEvent.eventType = valueType - 1;
        uriEvent.bitField0 |= 256;

        if (!uriBuilder.instance.isMutable()) {
            uriBuilder.copyOnWrite();
        }
        IntentEvent compEvent = (IntentEvent) uriBuilder.instance;
        reqId.getClass();
        compEvent.bitField0 |= 8192;
        compEvent.referenceId = reqId;

        if (step >= 0) {
            int idxVal = step + 1;
            if (!uriBuilder.instance.isMutable()) {
                uriBuilder.copyOnWrite();
            }
            IntentEvent resEvent = (IntentEvent) uriBuilder.instance;
            resEvent.bitField0 |= 16384;
            resEvent.position = idxVal;
        }

        if (!uriBuilder.instance.isMutable()) {
            uriBuilder.copyOnWrite();
        }
        IntentEvent contentEvent = (IntentEvent) uriBuilder.instance;
        contentId.getClass();
        contentEvent.bitField0 |= 4096;
        contentEvent.contentId = contentId;

        submitEvent(fragment, uriBuilder);
        IntentEvent built = (IntentEvent) uriBuilder.build();
    }

    /**
     * Fills device and request fields before either send path, so the background runnable and the
     * ClearcutSource both get a filled builder. Each path has its own flag, so an event may go to
     * both, one or neither.
     */
    public static void dispatchEvent(Context context, HelpConfig configUtils, RequestParams params, MessageBuilder eventBuilder) {
        fillDeviceInfo(eventBuilder, context);
        fillRequestFields(eventBuilder, configUtils, context);

        boolean sendChecks = DeviceCompat.isEnabled(ChatSettingsAccessor.isChatFourthFlagEnabled());
        if (sendChecks) {
            // Each call with this flag on starts a new Thread running a DispatchRunnable that gets
            // the config, the builder, the params and 7.
            Runnable dispatchTask = new DispatchRunnable(configUtils, eventBuilder, params, 7);
            Thread thread = new Thread(dispatchTask);
            thread.start();
        }

        boolean notificationEnabled = DeviceCompat.isEnabled(ChatSettingsAccessor.isChatThirdFlagEnabled());
        // The Clearcut path also needs metricsEnabled in the config. The source gets the account
        // name, or null when the config has no account.
        if (notificationEnabled && configUtils.metricsEnabled) {
            Account account = configUtils.account;
            ClearcutSource preparedSource = new ClearcutSource(context, ChatSettingsAccessor.getChatStringValue(), account != null ? account.name : null);
            applyClientConfig(preparedSource, eventBuilder, context);
        }
    }

    /**
     * Wraps a search query into an EventRecord and attaches it to the event under bitField1 bit
     * 128, then dispatches the event. The record has a wall-clock timestamp, an optional channel,
     * an origin and optional details.
     */
    public static void buildSearchEvent(String key, String channel, int valueTwo, EventDetails eInfo, Context context, HelpConfig configUtils, RequestParams params, MessageBuilder eventBuilder) {
        MessageBuilder recordBuilder = EventRecord.DEFAULT_INSTANCE.createBuilder();
        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }
        EventRecord eventInfo = (EventRecord) recordBuilder.instance;
        // key is required: a null query throws here before any record or event is sent.
        key.getClass();
        eventInfo.bitField0 |= 1;
        eventInfo.query = key;

        // The record's timestamp is taken when the record is built; it is separate from the event
        // timestamp that fillDeviceInfo sets.
        Timestamp tsCache = Clock.fromMillis(System.currentTimeMillis());

        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }
        EventRecord endpoint = (EventRecord) recordBuilder.instance;
        tsCache.getClass();
        endpoint.timestamp = tsCache;
        endpoint.bitField0 |= 2;

        if (channel != null) {
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWrite();
            }
            EventRecord tokenCheck = (EventRecord) recordBuilder.instance;
            tokenCheck.bitField0 |= 4;
            tokenCheck.channel = channel;
        }

        if (!recordBuilder.instance.isMutable()) {
            recordBuilder.copyOnWrite();
        }
        EventRecord convert = (EventRecord) recordBuilder.instance;
        // valueTwo is stored minus one, so callers passing 4 or 2 write origin 3 or 1.
        convert.origin = valueTwo - 1;
        convert.bitField0 |= 16;

        if (eInfo != null) {
            if (!recordBuilder.instance.isMutable()) {
                recordBuilder.copyOnWrite();
            }
            EventRecord builderInfo = (EventRecord) recordBuilder.instance;
            builderInfo.details = eInfo;
            builderInfo.bitField0 |= 32;
        }

        if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
        }
        IntentEvent mainEvent = (IntentEvent) eventBuilder.instance;
        // The record is built and attached before dispatchEvent, so dispatch sees the event with
        // its search record.
        EventRecord pair = (EventRecord) recordBuilder.build();
        pair.getClass();
        mainEvent.eventRecord = pair;
        mainEvent.bitField1 |= 128;

        dispatchEvent(context, configUtils, params, eventBuilder);
        IntentEvent built = (IntentEvent) eventBuilder.build();
    }

    /**
     * Reports type stepId minus one with action status minus one. A null contMode is skipped, and
     * a non-empty message becomes the reference ID.
     */
    public static void sendFeatureNamedEvent(FragmentBase fragment, int stepId, int status, ContactMode contMode, String message) {
        MessageBuilder builder = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        IntentEvent e1 = (IntentEvent) builder.instance;
        e1.eventType = stepId - 1;
        e1.bitField0 |= 256;

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        IntentEvent e2 = (IntentEvent) builder.instance;
        e2.eventAction = status - 1;
        e2.bitField0 |= 1024;

        if (contMode != null) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent conValue = (IntentEvent) builder.instance;
            conValue.contactMode = contMode.value;
            conValue.bitField0 |= 131072;
        }

        // TextUtils.isEmpty is true for null, so only non-empty messages are written and no
        // separate null check is needed.
        boolean errExist = TextUtils.isEmpty(message);
        if (!errExist) {
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            IntentEvent tx = (IntentEvent) builder.instance;
            tx.bitField0 |= 8192;
            tx.referenceId = message;
        }

        submitEvent(fragment, builder);
        IntentEvent built = (IntentEvent) builder.build();
    }

    /**
     * Takes the context from getHostContext and the config and resources from the fragment, then
     * dispatches.
     */
    public static void submitEvent(FragmentBase fragment, MessageBuilder payload) {
        dispatchEvent(fragment.getHostContext(), fragment.getHelpConfig(), fragment.getHelpResources(), payload);
    }

    /**
     * The type comes from eventId minus one, while the action is the raw 217 and is not adjusted.
     */
    public static void sendCompletionEvent(FragmentBase fragment, int eventId) {
        MessageBuilder busRef = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!busRef.instance.isMutable()) {
            busRef.copyOnWrite();
        }
        IntentEvent ie = (IntentEvent) busRef.instance;
        ie.eventType = eventId - 1;
        ie.bitField0 |= 256;

        if (!busRef.instance.isMutable()) {
            busRef.copyOnWrite();
        }
        IntentEvent pwr = (IntentEvent) busRef.instance;
        pwr.eventAction = 217;
        pwr.bitField0 |= 1024;

        submitEvent(fragment, busRef);
        IntentEvent built = (IntentEvent) busRef.build();
    }

    /**
     * Writes the fragment kind under bit 2097152 on every call. For answer fragments it also adds
     * position, content ID and reference ID, and then it dispatches.
     */
    public static void fillHelpDetails(FragmentBase fragment, MessageBuilder builder, HelpFragmentKind kind, int val, String id, String type) {
        int typeVal = kind.value;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        IntentEvent detailRef = (IntentEvent) builder.instance;
        detailRef.bitField0 |= 2097152;
        detailRef.fragmentKind = typeVal;

        // Only HELP_ANSWER_FRAGMENT adds these fields; other kinds ignore val, id and type.
        if (kind == HelpFragmentKind.HELP_ANSWER_FRAGMENT) {
            if (val >= 0) {
                // val is zero-based: 0 is stored as position 1, and a negative value leaves
                // position unset.
                val++;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent op = (IntentEvent) builder.instance;
                op.bitField0 |= 16384;
                op.position = val;
            }

            boolean isReady = !TextUtils.isEmpty(id);
            if (isReady) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent reqUri = (IntentEvent) builder.instance;
                id.getClass();
                reqUri.bitField0 |= 4096;
                reqUri.contentId = id;
            }

            boolean hasLang = !TextUtils.isEmpty(type);
            if (hasLang) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                IntentEvent langRef = (IntentEvent) builder.instance;
                type.getClass();
                langRef.bitField0 |= 8192;
                langRef.referenceId = type;
            }
        }

        // The fragment object itself is cast to Context, so it must be a Context subtype, unlike
        // submitEvent, which uses getHostContext.
        dispatchEvent((Context) fragment, fragment.getHelpConfig(), fragment.getHelpResources(), builder);
    }

    /**
     * Sets type featureId minus one, action stepId minus one and the contact mode, then submits.
     * contId must be non-null because its value is read without a check.
     */
    public static void sendFeatureStepEvent(FragmentBase fragment, int featureId, int stepId, ContactMode contId) {
        MessageBuilder baseEvent = IntentEvent.DEFAULT_INSTANCE.createBuilder();
        if (!baseEvent.instance.isMutable()) {
            baseEvent.copyOnWrite();
        }
        IntentEvent primary = (IntentEvent) baseEvent.instance;
        primary.eventType = featureId - 1;
        primary.bitField0 |= 256;

        if (!baseEvent.instance.isMutable()) {
            baseEvent.copyOnWrite();
        }
        IntentEvent value = (IntentEvent) baseEvent.instance;
        value.eventAction = stepId - 1;
        value.bitField0 |= 1024;

        if (!baseEvent.instance.isMutable()) {
            baseEvent.copyOnWrite();
        }
        IntentEvent finalConf = (IntentEvent) baseEvent.instance;
        finalConf.contactMode = contId.value;
        finalConf.bitField0 |= 131072;

        submitEvent(fragment, baseEvent);
        IntentEvent built = (IntentEvent) baseEvent.build();
    }
}
