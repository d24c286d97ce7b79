/*
 * Turns help UI and session activity into metric messages and hands them to a cached
 * ClearcutSource. Each report method fills a ClientEvent, or an EventRecord via sendEventRecord,
 * through a MessageBuilder: it sets a field, ORs that field's bit into fieldBits, and stores most
 * enum-like arguments minus one. The built message becomes the payload of a ClientEvent2, with
 * payloadCase 3 for ClientEvent and 4 for EventRecord. Every path ends in sendReport, which
 * applies the account and metrics checks, adds ClientInfo about the app, device and network plus a
 * ClientPlatform, and logs the result. The static reporter field is the only mutable shared state
 * and is rebuilt whenever a report's account name differs from the cached one.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.googlehelp.GoogleHelp;

/**
 * Builds help metric events and sends them through a {@link ClearcutSource}.
 */
public final class MetricReporter {
	
	/**
	 * Cached source reused across calls. sendReport replaces it when it is null or when its
	 * accountName differs from the current report's account name. Being public and non-final, it
	 * can also be read or replaced from outside this class.
	 */
	public static ClearcutSource reporter;
	
	/** Reported network type for each mobile network subtype. */
	private static final int[] NETWORK_SUBTYPES = {1, 4, 5, 6, 10, 11, 12, 14, 7, 8, 9, 15, 13, 16, 17, 18};
	
	/**
	 * Logs a fragment event with its category details.
	 */
	public static void logFragmentEvent(FragmentBase fragment, HelpFragmentKind fragmentKind,
			int categoryKind, String requestId, String categoryName) {
		// Returns before building anything when the channel gate is off. The ChannelConfig value
		// passes through DeviceCompat.isEnabled, the same check most report methods here start
		// with.
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		// Every write in this class is preceded by copyOnWrite when the builder's instance reports
		// it is not mutable, so fields are only ever set on a mutable copy.
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		ClientEvent clientEvent = (ClientEvent) eventBuilder.instance;
		// Type 34, with bit 1 of fieldBits marking the type as set. No state is set here.
		// fillEventDetails adds the fragment kind and, for answer fragments, the category data.
		clientEvent.type = 34;
		clientEvent.fieldBits |= 1;
		
		// This call both finishes and sends the event, and this method does nothing after it.
		fillEventDetails(fragment, eventBuilder, fragmentKind, categoryKind, requestId, categoryName);
	}
	
	/**
	 * Logs whether a session started or finished.
	 */
	public static void reportSessionState(FragmentBase fragment, boolean started) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		clientEvent.type = 39;
		clientEvent.fieldBits |= 1;
		
		int state;
		// State codes are one above what is stored. Started gives 2, stored as 1; finished gives
		// 3, stored as 2, with bit 2 marking the state.
		if (true != started) {
			state = 3;
		} else {
			state = 2;
		}
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.state = state - 1;
		clientEvent2.fieldBits |= 2;
		
		ClientEvent log = (ClientEvent) eventBuilder.build();
		
		// The fragment supplies the HelpConfig, and the fragment object itself is passed to
		// sendReport as the Context.
		HelpConfig config = fragment.getHelpConfig();
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		// getClass() raises a NullPointerException if the built event is null, before it is stored
		// as the payload.
		log.getClass();
		log2.payload = log;
		// payloadCase 3 marks the payload as a ClientEvent. sendEventRecord uses 4 for an
		// EventRecord.
		log2.payloadCase = 3;
		
		sendReport((Context) fragment, config, builder);
	}
	
	/**
	 * logs an Event with a bool value
	 */
	public static void reportBoolEvent(Context context, HelpConfig config, boolean boolEvent) {
		
		// There is no ChannelConfig gate here, unlike most other report methods, so only the
		// checks inside sendReport decide whether the event goes out.
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		// Type 2, with the flag coded like reportSessionState: true stores 1 and false stores 2.
		clientEvent.type = 2;
		clientEvent.fieldBits |= 1;
		
		int state;
		if (true != boolEvent) {
			state = 3;
		} else {
			state = 2;
		}
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.state = state - 1;
		clientEvent2.fieldBits |= 2;
		
		// When the config's contextId is present, it goes into the detail field with bit 0x10. A
		// null contextId leaves that field and bit unset.
		String str = config.contextId;
		if (str != null) {
			if ((!messageBase.isMutable())) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			ClientEvent clientEvent3 = (ClientEvent) messageBase;
			int i = clientEvent3.fieldBits | 0x10;
			clientEvent3.fieldBits = i;
			clientEvent3.detail = str;
		}
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		ClientEvent log = (ClientEvent) eventBuilder.build();
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport(context, config, builder);
	}
	
	/**
	 * Logs tagged events.
	 */
	public static void reportTaggedEvent(FragmentBase fragment, String tag, String data) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		// Type 11. The tag must be non-null because getClass() throws on null, and it is stored
		// with bit 0x20.
		clientEvent.type = 11;
		clientEvent.fieldBits |= 1;
		
		if (!messageBase.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent4 = (ClientEvent) messageBase;
		tag.getClass();
		clientEvent4.fieldBits |= 0x20;
		clientEvent4.tag = tag;
		
		// Data is optional: a null or empty string leaves bit 0x40 and the data field unset.
		if (!TextUtils.isEmpty(data)) {
			if ((!messageBase.isMutable())) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			ClientEvent clientEvent5 = (ClientEvent) messageBase;
			data.getClass();
			clientEvent5.fieldBits = (64 | clientEvent5.fieldBits);
			clientEvent5.data = data;
		}
		
		// Unlike reportSessionState, this path sends with the fragment's host context rather than
		// the fragment itself.
		Context context = fragment.getHostContext();
		
		HelpConfig config = fragment.getHelpConfig();
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		ClientEvent log = (ClientEvent) eventBuilder.build();
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport(context, config, builder);
	}
	
	/**
	 * logs a named Event
	 */
	public static void reportNamedEvent(FragmentBase fragment, String eventName) {
		// A null name is ignored. Otherwise the name becomes the query of an EventRecord with
		// record type 2, stored as origin 1, and no channel or EventDetails. No ChannelConfig gate
		// runs on this path.
		if (eventName == null) {
			return;
		}
		HelpConfig config = fragment.getHelpConfig();
		sendEventRecord(eventName, null, 2, null, (Context) fragment, config);
	}
	
	/**
	 * Logs an event record for the given account data.
	 */
	public static void reportAppEvent(FragmentBase fragment, AccountData account) {
		// The account's id becomes the record's query and its description the channel. Record type
		// 4 is stored as origin 3, and the fragment itself is passed as the Context.
		String type = account.id;
		String data = account.getDescription();
		fragment.getHostContext();
		HelpConfig config = fragment.getHelpConfig();
		sendEventRecord(type, data, 4, null, (Context) fragment, config);
	}
	
	/**
	 * Shortcut for reportRawEvent with type 68, stored as 67. The state argument is passed through
	 * and stored minus one.
	 */
	public static void reportSimpleEvent(Context context, String sessionId, String packageName, int state) {
		reportRawEvent(context, sessionId, packageName, 68, state);
	}
	
	/**
	 * Logs an event of type 17 with the given code.
	 */
	public static void reportCodeEvent(Context context, HelpConfig config, int resource) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		// Type 17. The resource argument is written to the state field minus one, so resource 1
		// stores 0. No detail, tag or duration is set.
		clientEvent.type = 17;
		clientEvent.fieldBits |= 1;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.state = resource - 1;
		clientEvent2.fieldBits |= 2;
		
		ClientEvent log = (ClientEvent) eventBuilder.build();
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport(context, config, builder);
	}
	
	/**
	 * Wraps kind in an EventDetails (detailType is kind minus one, with bit 1). It then sends it
	 * through sendEventRecord as record type 4, with the detail string as the channel. A null
	 * detail leaves the channel unset.
	 */
	public static void reportTypedEvent(String id, String detail, int kind, Context context, HelpConfig config) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = EventDetails.DEFAULT_INSTANCE.createBuilder();
		
		if (!eventBuilder.instance.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		EventDetails eventDetails = (EventDetails) messageBase;
		eventDetails.detailType = (kind - 1);
		eventDetails.bitField0 |= 1;
		
		EventDetails details = (EventDetails) eventBuilder.build();
		
		sendEventRecord(id, detail, 4, details, context, config);
	}
	
	/**
	 * Logs an event record of the given kind without a detail.
	 */
	public static void reportTypedShortEvent(String id, int kind, Context context, HelpConfig config) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		// Same as reportTypedEvent, except the record type is 2 (stored origin 1) and no channel
		// is passed.
		MessageBuilder eventBuilder = EventDetails.DEFAULT_INSTANCE.createBuilder();
		
		if (!eventBuilder.instance.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		EventDetails eventDetails = (EventDetails) messageBase;
		eventDetails.detailType = (kind - 1);
		eventDetails.bitField0 |= 1;
		
		EventDetails details = (EventDetails) eventBuilder.build();
		
		sendEventRecord(id, null, 2, details, context, config);
	}
	
	/**
	 * Logs indexed events.
	 */
	public static void reportIndexedEvent(FragmentBase fragment, int eventType, String tag, String data, int index) {
		// No ChannelConfig gate runs here. eventType is stored minus one, so eventType 1 becomes
		// type 0.
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		clientEvent.type = (eventType - 1);
		clientEvent.fieldBits |= 1;
		
		if (!messageBase.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent4 = (ClientEvent) messageBase;
		// getClass() requires both tag and data to be non-null. Data goes into the detail field
		// with bit 0x10, not into the data field used by reportTaggedEvent.
		tag.getClass();
		clientEvent4.fieldBits = (32 | clientEvent4.fieldBits);
		clientEvent4.tag = tag;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent5 = (ClientEvent) messageBase;
		data.getClass();
		clientEvent5.fieldBits |= 0x10;
		clientEvent5.detail = data;
		
		// A negative index leaves position unset. Otherwise position is index plus one with bit 8,
		// so index 0 is reported as 1.
		if (index >= 0) {
			int i = index + 1;
			
			if (!messageBase.isMutable()) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			ClientEvent clientEvent6 = (ClientEvent) messageBase;
			clientEvent6.fieldBits |= 8;
			clientEvent6.position = i;
		}
		
		fragment.getHostContext();
		
		HelpConfig config = fragment.getHelpConfig();
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		ClientEvent log = (ClientEvent) eventBuilder.build();
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport((Context) fragment, config, builder);
	}
	
	/**
	 * logs Timed Fragment Event
	 */
	public static void reportTimedFragmentEvent(FragmentBase fragment, int eventType, long timestamp,
			HelpFragmentKind kind, String requestId, String categoryName, int index) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		// Type 54, shared with reportDurationEvent. This variant also adds fragment details
		// through fillEventDetails, which sends the event.
		clientEvent.type = 54;
		clientEvent.fieldBits |= 1;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		int i = eventType - 1;
		// An eventType of 0 ends in a NullPointerException from throw null, and nothing is sent.
		// Any other value is stored minus one, followed by the timestamp in the duration field
		// with bit 4.
		if (eventType != 0) {
			clientEvent2.state = i;
			clientEvent2.fieldBits |= 2;
			
			if ((!messageBase.isMutable())) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			ClientEvent clientEvent3 = (ClientEvent) messageBase;
			clientEvent3.fieldBits |= 4;
			clientEvent3.duration = timestamp;
			
			// The index is passed as fillEventDetails' categoryKind, so it only becomes a position
			// for answer fragments.
			fillEventDetails(fragment, eventBuilder, kind, index, requestId, categoryName);
			
		} else {
			throw null;
		}
	}
	
	/**
	 * Logs an action having to do with Google Help.
	 */
	public static void reportHelpEvent(Context context, GoogleHelp googleHelp, int type, int origin) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		// type and origin are both stored minus one, in the type and state fields respectively.
		clientEvent.type = (type - 1);
		clientEvent.fieldBits |= 1;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.state = (origin - 1);
		clientEvent2.fieldBits |= 2;
		
		ClientEvent log = (ClientEvent) eventBuilder.build();
		
		// The HelpConfig here is derived from the GoogleHelp object and the context, not taken
		// from a fragment.
		HelpConfig config = HelpConfig.fromGoogleHelp(googleHelp, context);
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport(context, config, builder);
	}
	
	/**
	 * Builds a fresh HelpConfig carrying only sessionId and packageName, so ClientInfo's session
	 * and package values in sendReport come from these two arguments. type and state are stored
	 * minus one.
	 */
	public static void reportRawEvent(Context context, String sessionId, String packageName, int type, int state) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		HelpConfig config = new HelpConfig();
		config.sessionId = sessionId;
		config.packageName = packageName;
		
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if (!eventBuilder.instance.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		clientEvent.type = (type - 1);
		clientEvent.fieldBits |= 1;
		
		if (!messageBase.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.state = (state - 1);
		clientEvent2.fieldBits |= 2;
		
		ClientEvent log = (ClientEvent) eventBuilder.build();
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport(context, config, builder);
	}
	
	/**
	 * Sends an event record stamped with the current time.
	 */
	static void sendEventRecord(String id, String detail, int type, EventDetails eventDetails, Context context,
			HelpConfig config) {
		// Has no ChannelConfig gate of its own. reportTypedEvent and reportTypedShortEvent check
		// the gate before calling; reportNamedEvent and reportAppEvent do not.
		MessageBuilder eventBuilder = EventRecord.DEFAULT_INSTANCE.createBuilder();
		
		if (!eventBuilder.instance.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		EventRecord log = (EventRecord) messageBase;
		// The id must be non-null and is stored as the query with bit 1.
		id.getClass();
		log.bitField0 = 1 | log.bitField0;
		log.query = id;
		
		// Stamps the record with the wall-clock time at build time, converted by Clock.fromMillis
		// and marked with bit 2.
		long millis = System.currentTimeMillis();
		Timestamp timestamp = Clock.fromMillis(millis);
		
		if (!eventBuilder.instance.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		
		EventRecord log3 = (EventRecord) messageBase;
		timestamp.getClass();
		log3.timestamp = timestamp;
		log3.bitField0 |= 2;
		
		// A null detail leaves the channel and bit 4 unset. An empty string is still stored,
		// unlike the TextUtils.isEmpty checks used in other methods.
		if (detail != null) {
			if (!messageBase.isMutable()) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			log3 = (EventRecord) messageBase;
			log3.bitField0 = 4 | log3.bitField0;
			log3.channel = detail;
		}
		
		if (!eventBuilder.instance.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		log3 = (EventRecord) messageBase;
		// type is stored minus one as the origin with bit 0x10. Callers pass 2 or 4, giving 1 or
		// 3.
		int i = type - 1;
		
		log3.origin = i;
		log3.bitField0 |= 0x10;
		// The optional EventDetails goes in with bit 0x20, and only when supplied.
		if (eventDetails != null) {
			if (!messageBase.isMutable()) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			log3 = (EventRecord) messageBase;
			log3.details = eventDetails;
			log3.bitField0 |= 0x20;
		}
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		log = (EventRecord) eventBuilder.build();
		log.getClass();
		log2.payload = log;
		// payloadCase 4 marks an EventRecord payload, distinct from the 3 used for ClientEvent.
		log2.payloadCase = 4;
		
		sendReport(context, config, builder);
	}
	
	/**
	 * Logs detailed events.
	 */
	public static void reportDetailedEvent(FragmentBase fragment, int eventType, int state,
			int errorDetail, String errorMessage) {
		// No ChannelConfig gate runs here. eventType and state are both stored minus one.
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		clientEvent.type = (eventType - 1);
		clientEvent.fieldBits |= 1;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.state = (state - 1);
		clientEvent2.fieldBits |= 2;
		// An errorDetail of 0 means no status, so the status field and bit 0x100 stay unset. Any
		// other value is stored minus one, so 1 becomes 0.
		if (errorDetail != 0) {
			if ((!messageBase.isMutable())) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			ClientEvent clientEvent3 = (ClientEvent) messageBase;
			clientEvent3.status = (errorDetail - 1);
			clientEvent3.fieldBits |= 0x100;
		}
		
		// A non-empty errorMessage is written to the tag field with bit 0x20, the same field other
		// methods use for tags and category names.
		if (!TextUtils.isEmpty(errorMessage)) {
			if ((!messageBase.isMutable())) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			ClientEvent clientEvent4 = (ClientEvent) messageBase;
			clientEvent4.fieldBits = (32 | clientEvent4.fieldBits);
			clientEvent4.tag = errorMessage;
		}
		
		HelpConfig helpConfig = fragment.getHelpConfig();
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		ClientEvent log = (ClientEvent) eventBuilder.build();
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport((Context) fragment, helpConfig, builder);
	}
	
	/**
	 * Logs a duration event.
	 */
	public static void reportDurationEvent(Context context, HelpConfig helpConfig, int type, long duration) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		clientEvent.type = 54;
		clientEvent.fieldBits |= 1;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		int i = type - 1;
		// A type of 0 ends in a NullPointerException from throw null. Otherwise type minus one
		// goes to the state field and the duration to the duration field, and the event is sent
		// without any fragment details.
		if (type != 0) {
			clientEvent2.state = i;
			clientEvent2.fieldBits |= 2;
			
			if ((!messageBase.isMutable())) {
				eventBuilder.copyOnWrite();
			}
			messageBase = eventBuilder.instance;
			ClientEvent clientEvent3 = (ClientEvent) messageBase;
			clientEvent3.fieldBits |= 4;
			clientEvent3.duration = duration;
			
			ClientEvent log = (ClientEvent) eventBuilder.build();
			
			MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
			if (!builder.instance.isMutable()) {
				builder.copyOnWrite();
			}
			messageBase = builder.instance;
			ClientEvent2 log2 = (ClientEvent2) messageBase;
			log.getClass();
			log2.payload = log;
			log2.payloadCase = 3;
			
			sendReport(context, helpConfig, builder);
		} else {
			throw null;
		}
	}
	
	/**
	 * Logs a long event.
	 */
	public static void reportLongEvent(FragmentBase fragment, int subtype, long duration) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		// Type 22. The subtype is stored minus one as the state, and the duration is set with bit
		// 4.
		clientEvent.type = 22;
		clientEvent.fieldBits |= 1;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.state = (subtype - 1);
		clientEvent2.fieldBits |= 2;
		
		if ((!messageBase.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent3 = (ClientEvent) messageBase;
		clientEvent3.fieldBits |= 4;
		clientEvent3.duration = duration;
		
		ClientEvent log = (ClientEvent) eventBuilder.build();
		
		HelpConfig helpConfig = fragment.getHelpConfig();
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport((Context) fragment, helpConfig, builder);
	}
	
	/**
	 * logs Status Events
	 */
	public static void reportStatusEvent(FragmentBase fragment, int type, int status) {
		if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
			return;
		}
		MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.createBuilder();
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		// type minus one becomes the event type, and status minus one goes in the status field
		// with bit 0x100. No state field is set on this path.
		clientEvent.type = (type - 1);
		clientEvent.fieldBits |= 1;
		
		if (!messageBase.isMutable()) {
			eventBuilder.copyOnWrite();
		}
		messageBase = eventBuilder.instance;
		ClientEvent clientEvent2 = (ClientEvent) messageBase;
		clientEvent2.status = (status - 1);
		clientEvent2.fieldBits |= 0x100;
		
		HelpConfig config = fragment.getHelpConfig();
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		ClientEvent log = (ClientEvent) eventBuilder.build();
		
		if (!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}
		messageBase = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase;
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport((Context) fragment, config, builder);
	}
	
	/**
	 * Attaches ClientInfo and ClientPlatform to the given ClientEvent2 builder and logs it through
	 * the cached reporter. The builder must already hold its payload. Nothing is sent when
	 * helpConfig is null, when the metrics flag is off and an account name is present, or when
	 * helpConfig.metricsEnabled is false.
	 */
	public static void sendReport(Context context, HelpConfig helpConfig, MessageBuilder builder) {
		if (helpConfig == null) {
			return;
		}
		// The account name, or null when there is no account, decides both the flag check below
		// and whether the cached source can be reused.
		Account account = helpConfig.account;
		String str;
		if (account != null) {
			str = account.name;
		} else {
			str = null;
		}
		// Without the metrics flag, only reports without an account name are sent.
		if (!DeviceCompat.isEnabled(ChannelConfig.flags.get().metricsEnabled()) && !TextUtils.isEmpty(str)) {
			return;
		}
		
		if (helpConfig.metricsEnabled) {
			// ClientInfo starts from the default instance and gains one field, plus its bit in
			// fieldBits, per item below.
			MessageBuilder infoBuilder = ClientInfo.DEFAULT_INSTANCE.createBuilder();
			String str2 = helpConfig.packageName;
			// The package name is stored with bit 2, and only when non-empty.
			if (!TextUtils.isEmpty(str2)) {
				if ((!infoBuilder.instance.isMutable())) {
					infoBuilder.copyOnWrite();
				}
				MessageBase messagebase = infoBuilder.instance;
				ClientInfo clientinfo = (ClientInfo) messagebase;
				str2.getClass();
				clientinfo.fieldBits |= 2;
				clientinfo.packageName = str2;
			}
			// When the config includes an account key, a non-null key is stored with bit 4. A null
			// key resets the field to the default instance's value and clears bit 4 with the mask
			// -5, which keeps every bit except 4.
			if (helpConfig.includesAccountKey()) {
				String accountKey = helpConfig.accountKey;
				if (accountKey != null) {
					if ((!infoBuilder.instance.isMutable())) {
						infoBuilder.copyOnWrite();
					}
					MessageBase messageBase2 = infoBuilder.instance;
					ClientInfo clientinfo2 = (ClientInfo) messageBase2;
					clientinfo2.fieldBits = (4 | clientinfo2.fieldBits);
					clientinfo2.accountKey = accountKey;
				} else {
					if ((!infoBuilder.instance.isMutable())) {
						infoBuilder.copyOnWrite();
					}
					ClientInfo clearedInfo = (ClientInfo) infoBuilder.instance;
					clearedInfo.fieldBits = (clearedInfo.fieldBits & -5);
					clearedInfo.accountKey = ClientInfo.DEFAULT_INSTANCE.accountKey;
				}
			}
			
			MessageBase messagebase4 = infoBuilder.instance;
			// The session id goes in with bit 1, but only when bit 1 is not already set and the id
			// is non-empty.
			if ((((ClientInfo) messagebase4).fieldBits & 1) == 0) {
				if (!TextUtils.isEmpty(helpConfig.sessionId)) {
					String sessionId = helpConfig.sessionId;
					
					if (!messagebase4.isMutable()) {
						infoBuilder.copyOnWrite();
					}
					messagebase4 = infoBuilder.instance;
					ClientInfo clientInfo3 = (ClientInfo) messagebase4;
					sessionId.getClass();
					int i = clientInfo3.fieldBits | 1;
					clientInfo3.fieldBits = i;
					clientInfo3.sessionId = sessionId;
				}
			}
			
			// appVersion describes the calling app's own package from context.getPackageName(),
			// while hostAppVersion below describes the host or configured package. getAppVersion
			// returns "UNKNOWN" instead of null when the lookup fails.
			String appVersion = getAppVersion(context, context.getPackageName());
			
			if (!messagebase4.isMutable()) {
				infoBuilder.copyOnWrite();
			}
			messagebase4 = infoBuilder.instance;
			ClientInfo clientInfo4 = (ClientInfo) messagebase4;
			appVersion.getClass();
			clientInfo4.fieldBits |= 0x40;
			clientInfo4.appVersion = appVersion;
			
			// The extras bundle may supply a caller package name, stored with bit 0x800. A missing
			// bundle or key leaves it unset.
			Bundle bundle = helpConfig.getExtras(context);
			if (bundle != null) {
				String appPackageName = bundle.getString("genie-eng:app_pkg_name");
				if (appPackageName != null) {
					if (!messagebase4.isMutable()) {
						infoBuilder.copyOnWrite();
					}
					MessageBase messagebase5 = infoBuilder.instance;
					ClientInfo clientInfo5 = (ClientInfo) messagebase5;
					clientInfo5.fieldBits |= 0x800;
					clientInfo5.callerPackageName = appPackageName;
					
				}
			}
			MessageBase messageBase3 = infoBuilder.instance;
			// hostAppVersion (bit 0x20) is only filled when not already set. It looks up
			// hostPackageName when that is non-empty and falls back to the config's packageName
			// otherwise.
			if ((((ClientInfo) messageBase3).fieldBits & 0x20) == 0) {
				String packageName;
				if (!TextUtils.isEmpty(helpConfig.hostPackageName)) {
					packageName = helpConfig.hostPackageName;
				} else {
					packageName = helpConfig.packageName;
				}
				packageName = getAppVersion(context, packageName);
				if (!messageBase3.isMutable()) {
					infoBuilder.copyOnWrite();
				}
				messageBase3 = infoBuilder.instance;
				ClientInfo clientinfo3 = (ClientInfo) messageBase3;
				packageName.getClass();
				clientinfo3.fieldBits |= 0x20;
				clientinfo3.hostAppVersion = packageName;
			}
			
			// The flow string from HelpGssConfigAccessor must be non-null for getClass() to pass,
			// and it is stored with bit 0x10.
			String flow = HelpGssConfigAccessor.getFlow();
			if (!messageBase3.isMutable()) {
				infoBuilder.copyOnWrite();
			}
			messageBase3 = infoBuilder.instance;
			ClientInfo clientinfo4 = (ClientInfo) messageBase3;
			flow.getClass();
			clientinfo4.fieldBits |= 0x10;
			clientinfo4.flow = flow;
			
			if (!messageBase3.isMutable()) {
				infoBuilder.copyOnWrite();
			}
			messageBase3 = infoBuilder.instance;
			ClientInfo clientinfo5 = (ClientInfo) messageBase3;
			// Platform is the fixed value 5, with bit 8.
			clientinfo5.platform = 5;
			clientinfo5.fieldBits |= 8;
			
			// The OS release, device model and device id follow with bits 0x80, 0x200 and 0x400.
			// Each must be non-null, or getClass() throws.
			String release = Build.VERSION.RELEASE;
			if (!messageBase3.isMutable()) {
				infoBuilder.copyOnWrite();
			}
			messageBase3 = infoBuilder.instance;
			ClientInfo clientinfo7 = (ClientInfo) messageBase3;
			release.getClass();
			clientinfo7.fieldBits |= 0x80;
			clientinfo7.osVersion = release;
			
			String model = Build.MODEL;
			if (!messageBase3.isMutable()) {
				infoBuilder.copyOnWrite();
			}
			messageBase3 = infoBuilder.instance;
			ClientInfo clientinfo8 = (ClientInfo) messageBase3;
			model.getClass();
			clientinfo8.fieldBits |= 0x200;
			clientinfo8.deviceModel = model;
			
			String deviceId = DeviceIds.getId();
			if (!messageBase3.isMutable()) {
				infoBuilder.copyOnWrite();
			}
			messageBase3 = infoBuilder.instance;
			ClientInfo clientinfo9 = (ClientInfo) messageBase3;
			deviceId.getClass();
			clientinfo9.fieldBits |= 0x400;
			clientinfo9.deviceId = deviceId;
			
			// Network type codes are as follows. 1 means there is no ConnectivityManager or the
			// type is unmatched. 2 means there is no active network or it is not connected. 3
			// means ConnectivityManager.TYPE_WIFI (1). TYPE_MOBILE (0) maps its subtype through
			// NETWORK_SUBTYPES.
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			int networkType;
			
			if (connectivityManager == null) {
				networkType = 1;
			} else {
				NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
				if (networkInfo != null) {
					if (!networkInfo.isConnected()) {
						networkType = 2;
					} else {
						int type = networkInfo.getType();
						if (type == 1) {
							networkType = 3;
						} else if (type == 0) {
							int subtype = networkInfo.getSubtype();
							// With this flag on, subtypes outside 0 to 15 fall back to 1. Example:
							// subtype 13 reads NETWORK_SUBTYPES[13] = 16, which is later stored as
							// 15 with bit 0x100.
							if (DeviceCompat.isEnabled((NetworkAndFontFlags.instance.get().isFixGetNetworkTypeEnabled()))) {
								if (subtype < 16 && subtype >= 0) {
									networkType = NETWORK_SUBTYPES[subtype];
								} else {
									networkType = 1;
								}
							} else {
								if (subtype < 16) {
									networkType = NETWORK_SUBTYPES[subtype];
								} else {
									networkType = 1;
								}
							}
						} else {
							networkType = 1;
						}
					}
				} else {
					networkType = 2;
				}
			}
			
			if (!messageBase3.isMutable()) {
				infoBuilder.copyOnWrite();
			}
			messageBase3 = infoBuilder.instance;
			ClientInfo clientinfo12 = (ClientInfo) messageBase3;
			// Every path above yields at least 1, so the stored value networkType minus one is
			// never negative and the throw branch below is not taken.
			int networkTypeValue = networkType - 1;
			if (networkType != 0) {
				clientinfo12.networkType = networkTypeValue;
				clientinfo12.fieldBits |= 0x100;
				
				MessageBase messageBase4 = builder.instance;
				if ((!messageBase4.isMutable())) {
					builder.copyOnWrite();
				}
				messageBase4 = builder.instance;
				
				ClientEvent2 defaultInstance = ClientEvent2.DEFAULT_INSTANCE;
				ClientEvent2 log2 = (ClientEvent2) messageBase4;
				// The finished ClientInfo is attached to the ClientEvent2 with bit 1. A
				// ClientPlatform carrying Constants.versionCode follows with bit 2.
				ClientInfo builtInfo = (ClientInfo) infoBuilder.build();
				
				builtInfo.getClass();
				log2.clientInfo = builtInfo;
				int i = log2.fieldBits | 1;
				log2.fieldBits = i;
				
				MessageBuilder platformBuilder = ClientPlatform.DEFAULT_INSTANCE.createBuilder();
				int version = Constants.versionCode;
				
				if (!platformBuilder.instance.isMutable()) {
					platformBuilder.copyOnWrite();
				}
				messageBase4 = platformBuilder.instance;
				ClientPlatform log3 = (ClientPlatform) messageBase4;
				log3.fieldBits = 1 | log3.fieldBits;
				log3.version = version;
				
				ClientPlatform log4 = (ClientPlatform) platformBuilder.build();
				if (!builder.instance.isMutable()) {
					builder.copyOnWrite();
				}
				messageBase4 = builder.instance;
				log2 = (ClientEvent2) messageBase4;
				log4.getClass();
				log2.clientPlatform = log4;
				int i2 = log2.fieldBits | 2;
				log2.fieldBits = i2;
				
				// A new source is created whenever the account changes.
				if (reporter == null || !TextUtils.equals(reporter.accountName, str)) {
					
					// The new source is built from the context, a string from ChatSettingsAccessor
					// and the account name, which is the value compared against on later calls.
					ClearcutSource clearcutSource = new ClearcutSource(context,
							ChatSettingsAccessor.getChatStringValue(), str);
					
					int configuredPriority;
					
					// With the sixth chat flag on, the priority is fixed at 1. Otherwise the
					// configured long is cast to int and passed through QosTiers.normalize.
					if (DeviceCompat.isEnabled((ChatSettingsAccessor.isChatSixthFlagEnabled()))) {
						configuredPriority = 1;
					} else {
						configuredPriority = QosTiers.normalize((int) ChatSettingsAccessor.getChatSecondLongValue());
					}
					
					int priority;
					// A priority of 0, whether configured or returned by QosTiers, falls back
					// to 1, so the cached source never gets priority 0.
					if (configuredPriority != 0) {
						priority = configuredPriority;
					} else {
						priority = 1;
					}
					
					clearcutSource.priority = priority;
					
					// Storing the source in the static field means later reports with the same
					// account name reuse this source and its priority.
					reporter = clearcutSource;
				}
				
				// builder.build() produces the ClientEvent2 holding the payload, ClientInfo and
				// ClientPlatform, and the cached reporter wraps it in a MetricsRequest.
				MetricsRequest request = reporter
						.newEvent(builder.build());
				
				// The experiments have to be set before log(), because log() dispatches the request.
				if (DeviceCompat.isEnabled((ChatSettingsAccessor.isChatFlagEnabled()))) {
					request.experiments = ThemeUtils.resolve(context,
							new ExperimentConfig(1478211852, 2131820550));
				}
				request.log();
				
				// When the second chat flag is on, NoopCallback.INSTANCE is queued on
				// ThreadPools.getExecutor(10) after the request is logged.
				if (DeviceCompat.isEnabled((ChatSettingsAccessor.isChatSecondFlagEnabled()))) {
					ThreadPools.getExecutor(10).execute(NoopCallback.INSTANCE);
				}
				
			} else {
				throw null;
			}
		}
	}
	
	/**
	 * Fills in Event Details for the client event
	 */
	public static void fillEventDetails(FragmentBase fragment, MessageBuilder eventBuilder,
			HelpFragmentKind fragmentKind, int categoryKind, String requestId, String categoryName) {
		// Shared tail of logFragmentEvent and reportTimedFragmentEvent; callers set the event type
		// first. It adds the fragment kind, plus the category data for answer fragments, then
		// builds, wraps and sends the event. fragmentKind.value is stored as is, not minus one,
		// with bit 0x400.
		int i = fragmentKind.value;
		
		if ((!eventBuilder.instance.isMutable())) {
			eventBuilder.copyOnWrite();
		}
		MessageBase messageBase = eventBuilder.instance;
		ClientEvent clientEvent = (ClientEvent) messageBase;
		clientEvent.fieldBits |= 0x400;
		clientEvent.fragmentKind = (i);
		
		// Position, request id and category are only reported for answer fragments.
		if (fragmentKind == HelpFragmentKind.HELP_ANSWER_FRAGMENT) {
			// A categoryKind of 0 or more is stored plus one as the position with bit 8, so 0
			// becomes 1. Negative values leave the position unset.
			if (categoryKind >= 0) {
				int j = categoryKind + 1;
				
				if (!messageBase.isMutable()) {
					eventBuilder.copyOnWrite();
				}
				messageBase = eventBuilder.instance;
				ClientEvent clientEvent2 = (ClientEvent) messageBase;
				clientEvent2.fieldBits |= 8;
				clientEvent2.position = j;
			}
			// requestId goes into the detail field (bit 0x10) and categoryName into the tag field
			// (bit 0x20), each only when non-empty.
			if (!TextUtils.isEmpty(requestId)) {
				
				if (!messageBase.isMutable()) {
					eventBuilder.copyOnWrite();
				}
				messageBase = eventBuilder.instance;
				ClientEvent clientEvent3 = (ClientEvent) messageBase;
				clientEvent3.fieldBits |= 0x10;
				requestId.getClass();
				clientEvent3.detail = requestId;
			}
			if (!TextUtils.isEmpty(categoryName)) {
				if ((!messageBase.isMutable())) {
					eventBuilder.copyOnWrite();
				}
				messageBase = eventBuilder.instance;
				ClientEvent clientEvent4 = (ClientEvent) messageBase;
				clientEvent4.fieldBits = (32 | clientEvent4.fieldBits);
				categoryName.getClass();
				clientEvent4.tag = categoryName;
			}
		}
		
		// The event is sent with the fragment's host context and its HelpConfig.
		Context context = fragment.getHostContext();
		HelpConfig config = fragment.getHelpConfig();
		
		MessageBuilder builder = ClientEvent2.DEFAULT_INSTANCE.createBuilder();
		
		if ((!builder.instance.isMutable())) {
			builder.copyOnWrite();
		}
		MessageBase messageBase2 = builder.instance;
		ClientEvent2 log2 = (ClientEvent2) messageBase2;
		ClientEvent log = (ClientEvent) eventBuilder.build();
		
		log.getClass();
		log2.payload = log;
		log2.payloadCase = 3;
		
		sendReport(context, config, builder);
	}

	/**
	 * Returns the version name of the given package, or its version code if the version name is
	 * empty. Returns "UNKNOWN" if there is no PackageManager or the package can't be found.
	 *
	 * @param context an Android context.
	 * @param packageName the package name of the app to get the version for
	 * @return the app's version name, the string value of its version code, or "UNKNOWN".
	 */
	private static String getAppVersion(Context context, String packageName) {
		PackageManager packageManager = context.getPackageManager();
		if (packageManager == null) {
			return "UNKNOWN";
		}

		try {
			// Flags 0 asks for the basic PackageInfo, which already carries versionName and
			// versionCode.
			PackageInfo pack = packageManager.getPackageInfo(packageName, 0);

			if (pack != null) {
				return !TextUtils.isEmpty(pack.versionName)
						? pack.versionName
						: Integer.toString(pack.versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package is logged and falls through to "UNKNOWN", so callers get that
			// string rather than the NameNotFoundException.
			Log.e("oH_MetricReporter", "Exception while retrieving application information.", e);
		}

		return "UNKNOWN";
	}
}
