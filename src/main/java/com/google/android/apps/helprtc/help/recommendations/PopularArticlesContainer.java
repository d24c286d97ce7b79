/*
 * Shows a popular-articles panel and decides whether its expand button appears. refresh resolves a
 * source URL from the host activity's help config and rebuilds the article data only when that URL
 * changes, then shows or hides the button. Impression events are logged on each refresh while the
 * config is online and shown is true, even if nothing was rebuilt. refresh does nothing until
 * helpActivity is assigned.
 */
package com.google.android.apps.helprtc.help.recommendations;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import unnamed.AccountData;
import unnamed.ChannelConfig;
import unnamed.DeviceCompat;
import unnamed.DeviceIds;
import unnamed.FeatureFlags;
import unnamed.HelpBaseActivity;
import unnamed.HelpConfig;
import unnamed.HelpConstants;
import unnamed.MetricReporter;
import unnamed.MetricsReporter;
import unnamed.ViewClickListener;

/**
 * Container layout for popular articles.
 */
public class PopularArticlesContainer extends LinearLayout {

    /**
     * Must be assigned before refresh has any effect, since refresh reads its helpConfig.
     */
    public HelpActivity helpActivity;
    /**
     * Data built for the last resolved URL, compared by url in refresh to skip rebuilding; set to
     * null when the resolved URL is empty.
     */
    public AccountData article;
    public List articles;
    public int count;
    /**
     * refresh logs impressions only while this is true.
     */
    public boolean shown = false;

    public PopularArticlesContainer(Context context) {
        this(context, null);
    }

    public PopularArticlesContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this container makes the inflated views its children, which is how
        // setMoreButtonVisible finds the button with findViewById.
        LayoutInflater.from(context).inflate(R.layout.hrtc_popular_articles_viewholder, this, true);
    }

    public final void setMoreButtonVisible(boolean visible) {
        MaterialButton moreButton = (MaterialButton) findViewById(R.id.hrtc_expand_popular_articles_button);
        if (moreButton != null) {
            if (visible) {
                moreButton.setVisibility(View.VISIBLE);
                // Each call that shows the button installs a new listener, replacing the previous
                // one.
                moreButton.setOnClickListener(new ViewClickListener(this, 17));
            } else {
                moreButton.setVisibility(View.GONE);
            }
        }
    }

    public final void refresh() {
        HelpBaseActivity helpBaseActivity = helpActivity;
        if (helpBaseActivity == null) {
            return;
        }
        HelpConfig helpConfig = helpBaseActivity.helpConfig;
        // The URL comes from the config value, then the fallback Uri, then the key's default; for
        // example, an empty config value with a null fallbackUri yields SOURCE_KEY.defaultValue.
        String articleUrl = helpConfig.getValue(HelpConstants.SOURCE_KEY);
        if (TextUtils.isEmpty(articleUrl)) {

            Uri bundleSourceUri = helpConfig.fallbackUri;
            articleUrl = bundleSourceUri != null ? bundleSourceUri.toString() : HelpConstants.SOURCE_KEY.defaultValue;
        }

        AccountData accountData;
        // For an unchanged URL, the button state is left as it was and only the impression events
        // may be sent.
        if (article != null && article.url.equals(articleUrl)) {
            if (!helpConfig.isOffline() && shown) {
                logIfEnabled(helpActivity, 14, article.url);
                logEvent(helpActivity, 27, article.url);
                return;
            }
            return;
        }

        if (!TextUtils.isEmpty(articleUrl)) {
            accountData = AccountData.create(articleUrl, DeviceIds.getId(), helpConfig);
        } else {
            accountData = null;
        }
        article = accountData;
        // The button is hidden when there is no data, when either flag check passes or when the
        // config is disabled; article keeps its new value in all of these cases.
        if (accountData == null || DeviceCompat.isEnabled(FeatureFlags.isEnabled()) || helpConfig.isDisabled()) {
            setMoreButtonVisible(false);
            return;
        }
        setMoreButtonVisible(true);
        if (!helpConfig.isOffline() && shown) {
            logIfEnabled(helpActivity, 14, article.url);
            logEvent(helpActivity, 27, article.url);
        }
    }

    /**
     * This reports only when the channel flag check passes, while logEvent always sends.
     */
    public static final void logIfEnabled(HelpActivity helpActivity, int eventCode, String url) {
        if (!DeviceCompat.isEnabled(ChannelConfig.isEnabled())) {
            return;
        }

        MetricReporter.reportIndexedEvent(helpActivity, eventCode, url, "", 0);
    }


    public static final void logEvent(HelpActivity helpActivity, int impressionType, String url){
        MetricsReporter.sendNamedHelpEvent(helpActivity, impressionType, url, 0, "");
    }
}
