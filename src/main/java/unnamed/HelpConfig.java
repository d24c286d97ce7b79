package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.helprtc.help.feedback.PreviewActivity;
import com.google.android.gms.googlehelp.GoogleHelp;

import java.util.List;

/**
 * The config of a help session: who asked for help, with which account and values. It travels
 * as the Parcelable extra "EXTRA_HELP_CONFIG" or, when that is absent, as the intent's plain
 * extras, named as the fields below ("accountName" for the account, a value's key name for a
 * value such as {@link HelpConstants#SOURCE_KEY}).
 */
public final class HelpConfig implements Parcelable {
    public static final Parcelable.Creator<HelpConfig> CREATOR = new Parcelable.Creator<HelpConfig>() {
        @Override
        public HelpConfig createFromParcel(Parcel source) {
            return fromBundle(source.readBundle(HelpConfig.class.getClassLoader()));
        }

        @Override
        public HelpConfig[] newArray(int size) {
            return new HelpConfig[size];
        }
    };

    public Account account;
    public String accountKey;
    public String clientName;
    public int configVersion;
    public String contentId;
    public String contextId;
    public Uri fallbackUri;
    public String hostPackageName;
    public String language;
    public boolean metricsEnabled = true;
    public String packageName;
    public String packageOverride;
    public String sessionId;
    public boolean disabled;
    /** Whether the device had no connected network when the config was taken up. */
    public boolean offline;
    public Bundle extras;
    /** What the help screen opens with. */
    public String startContent;
    /** The chat server's URLs, and the chat session's token and key. */
    public String primaryUrl;
    public String secondaryUrl;
    public String token;
    public String sessionKey;
    public HelpRequest helpRequest;
    /** The items a feedback preview shows; it has a preview when there are any. */
    public List previewItems;
    public boolean hasPreview;
    /** The config's values by key name; the fields above are kept beside them. */
    public Bundle values = new Bundle();

    /**
     * The saved state's config first, then the intent's Parcelable config, then one made from the
     * intent's plain extras. The caller's package stands in for a missing package name.
     */
    public static HelpConfig fromState(Context context, Bundle savedInstanceState, Intent intent) {
        HelpConfig config = savedInstanceState != null ? savedInstanceState.getParcelable("EXTRA_HELP_CONFIG") : null;
        if (config == null) {
            config = intent.getParcelableExtra("EXTRA_HELP_CONFIG");
        }
        if (config == null) {
            config = fromBundle(intent.getExtras());
        }
        if (config.packageName == null) {
            config.packageName = context.getPackageName();
        }
        config.offline = !HelpUtils.hasNetworkConnection(context);
        return config;
    }

    /** A config for a help request made through the GoogleHelp API by the app of context. */
    public static HelpConfig fromGoogleHelp(GoogleHelp googleHelp, Context context) {
        HelpConfig config = new HelpConfig();
        config.packageName = context.getPackageName();
        return config;
    }

    static HelpConfig fromBundle(Bundle bundle) {
        HelpConfig config = new HelpConfig();
        if (bundle == null) {
            return config;
        }
        config.values = new Bundle(bundle);
        String accountName = bundle.getString("accountName");
        config.account = accountName != null ? new Account(accountName, "com.google") : null;
        config.accountKey = bundle.getString("accountKey");
        config.clientName = bundle.getString("clientName");
        config.configVersion = bundle.getInt("configVersion");
        config.contentId = bundle.getString("contentId");
        config.contextId = bundle.getString("contextId");
        String fallbackUri = bundle.getString("fallbackUri");
        config.fallbackUri = fallbackUri != null ? Uri.parse(fallbackUri) : null;
        config.hostPackageName = bundle.getString("hostPackageName");
        config.language = bundle.getString("language");
        config.metricsEnabled = bundle.getBoolean("metricsEnabled", true);
        config.packageName = bundle.getString("packageName");
        config.packageOverride = bundle.getString("packageOverride");
        config.sessionId = bundle.getString("sessionId");
        config.disabled = bundle.getBoolean("disabled");
        config.extras = bundle.getBundle("extras");
        return config;
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle(values);
        bundle.putString("accountName", account != null ? account.name : null);
        bundle.putString("accountKey", accountKey);
        bundle.putString("clientName", clientName);
        bundle.putInt("configVersion", configVersion);
        bundle.putString("contentId", contentId);
        bundle.putString("contextId", contextId);
        bundle.putString("fallbackUri", fallbackUri != null ? fallbackUri.toString() : null);
        bundle.putString("hostPackageName", hostPackageName);
        bundle.putString("language", language);
        bundle.putBoolean("metricsEnabled", metricsEnabled);
        bundle.putString("packageName", packageName);
        bundle.putString("packageOverride", packageOverride);
        bundle.putString("sessionId", sessionId);
        bundle.putBoolean("disabled", disabled);
        bundle.putBundle("extras", extras);
        return bundle;
    }

    public String getValue(HelpConstants.Key key) {
        return values.getString(key.name);
    }

    public String getPrimaryContext() {
        return values.getString("primaryContext");
    }

    public String getContextValue() {
        return values.getString("contextValue");
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setHelpRequest(HelpRequest helpRequest) {
        this.helpRequest = helpRequest;
    }

    /** Takes up the preview activity that shows this config's items. */
    public void attach(PreviewActivity activity) {
        hasPreview = previewItems != null && !previewItems.isEmpty();
    }

    public List getPreviewItems(PreviewActivity activity) {
        return previewItems;
    }

    public Bundle getExtras(Context context) {
        return extras;
    }

    public boolean hasAccount() {
        return account != null;
    }

    public boolean hasClientName() {
        return clientName != null;
    }

    /** The account key goes with the metrics of a signed-in config. */
    public boolean includesAccountKey() {
        return account != null;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isOffline() {
        return offline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(toBundle());
    }
}
