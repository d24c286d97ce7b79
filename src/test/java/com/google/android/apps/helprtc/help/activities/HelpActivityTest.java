/*
 * Robolectric tests that start HelpActivity with chosen intent extras, system-property flags and
 * network state, then check the more-articles button's visibility and the events collected in
 * MetricsSink. The sink is emptied before each test and both GSS__ properties are cleared after
 * it, so each test begins with no entries and default flags. Tests build activities through
 * start(), and impressions() reduces the sink's entries to ordered strings that they compare with
 * expected lists.
 */
package com.google.android.apps.helprtc.help.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.google.android.apps.helprtc.R;
import com.google.android.gms.clearcut.MetricsSink;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountData;
import unnamed.ClientEvent;
import unnamed.ClientEvent2;
import unnamed.EventRecord;
import unnamed.IntentEvent;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private static final String URL = "https://help.example/popular";

    @Before
    public void clearSink() {
        // Clearing here lets impressions() see only the entries logged by the current test.
        MetricsSink.clear();
    }

    @After
    public void clearSettings() {
        // System properties outlive a test in the same JVM, so a flag set by one test would
        // otherwise change the next.
        System.clearProperty("GSS__help_flags_opted_in");
        System.clearProperty("GSS__enable_client_event_logging");
    }

    /**
     * setup() takes the activity through create, start and resume, so the layout exists and the
     * start-up impressions are already logged when the test reads them.
     */
    private static ActivityController<HelpActivity> start(Intent intent) {
        // Tests pass bare intents, so the explicit component is added here.
        intent.setClass(RuntimeEnvironment.getApplication(), HelpActivity.class);
        return Robolectric.buildActivity(HelpActivity.class, intent).setup();
    }

    private static Intent withUrl() {
        return new Intent().putExtra("popular_articles_url", URL);
    }

    private static View moreButton(HelpActivity activity) {
        return activity.findViewById(R.id.hrtc_expand_popular_articles_button);
    }

    /** The popular-articles impressions the sink got: the client event's tag, the intent event's reference. */
    private static List<String> impressions() {
        List<String> seen = new ArrayList<>();
        for (MetricsSink.Entry entry : MetricsSink.entries()) {
            if (entry.event instanceof ClientEvent2 && ((ClientEvent2) entry.event).payloadCase == 3) {
                ClientEvent event = (ClientEvent) ((ClientEvent2) entry.event).payload;
                seen.add("client " + event.type + " " + event.tag + " @" + event.position);
            } else if (entry.event instanceof IntentEvent) {
                IntentEvent event = (IntentEvent) entry.event;
                seen.add("intent " + event.eventType + " " + event.referenceId + " @" + event.position);
            }
        }
        return seen;
    }

    @Test
    public void helpScreenShowsMoreButtonAndLogsImpressionsOnEachRefresh() {
        HelpActivity activity = start(withUrl()).get();

        assertEquals(View.VISIBLE, moreButton(activity).getVisibility());
        // Start-up logs exactly two impressions, client event first and intent event second, each
        // carrying the URL and position 1.
        List<String> once = List.of("client 13 " + URL + " @1", "intent 26 " + URL + " @1");
        assertEquals(once, impressions());
        assertEquals("GOOGLE_HELP", MetricsSink.entries().get(0).logSource);

        AccountData article = activity.popularArticles.article;
        activity.popularArticles.refresh();
        // refresh() keeps the same article object yet logs both impressions again, so the expected
        // list is the first pair twice.
        assertSame(article, activity.popularArticles.article);
        List<String> twice = new ArrayList<>(once);
        twice.addAll(once);
        assertEquals(twice, impressions());
    }

    @Test
    public void articleUrlFallsBackToTheFallbackUriThenToTheKeysEmptyDefault() {
        // With no popular_articles_url extra, the fallbackUri extra becomes the article's URL and
        // the button still shows.
        HelpActivity fromFallback = start(new Intent().putExtra("fallbackUri", "https://help.example/fallback")).get();
        assertEquals(View.VISIBLE, moreButton(fromFallback).getVisibility());
        assertEquals("https://help.example/fallback", fromFallback.popularArticles.article.url);

        MetricsSink.clear();
        // With neither extra there is no URL, so the button is hidden and nothing is logged.
        HelpActivity bare = start(new Intent()).get();
        assertEquals(View.GONE, moreButton(bare).getVisibility());
        assertEquals(List.of(), impressions());
    }

    @Test
    public void configOrFlagHidesTheButtonAndNothingIsLogged() {
        HelpActivity disabled = start(withUrl().putExtra("disabled", true)).get();
        assertEquals(View.GONE, moreButton(disabled).getVisibility());

        // The opted-in flag alone hides the button even though the intent carries a URL.
        System.setProperty("GSS__help_flags_opted_in", "true");
        HelpActivity optedIn = start(withUrl()).get();
        assertEquals(View.GONE, moreButton(optedIn).getVisibility());

        // The sink was not cleared between the two starts, so this proves neither start logged
        // anything.
        assertEquals(List.of(), impressions());
    }

    @Test
    public void channelFlagGatesTheClientEventAndOfflineLogsNothing() {
        // Turning this flag off drops only the client event; the intent event is still logged.
        System.setProperty("GSS__enable_client_event_logging", "false");
        start(withUrl());
        assertEquals(List.of("intent 26 " + URL + " @1"), impressions());

        MetricsSink.clear();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the button stays visible, but no impression is logged.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HelpActivity offline = start(withUrl()).get();
        assertEquals(View.VISIBLE, moreButton(offline).getVisibility());
        assertEquals(List.of(), impressions());
    }

    @Test
    public void moreButtonLogsTheArticleAndOpensIt() {
        HelpActivity activity = start(withUrl()).get();
        // Clearing after start-up makes entry 0 the click's report.
        MetricsSink.clear();

        moreButton(activity).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(URL, opened.getDataString());
        ClientEvent2 report = (ClientEvent2) MetricsSink.entries().get(0).event;
        assertEquals(4, report.payloadCase);
        // The click report's payload is an EventRecord whose query is the shown article's id.
        assertEquals(activity.popularArticles.article.id, ((EventRecord) report.payload).query);
    }

    @Test
    public void configComesBackFromSavedStateWhenRecreated() {
        ActivityController<HelpActivity> controller = start(withUrl().putExtra("sessionId", "s1"));
        // The session id is changed after start, so seeing s2 after recreate shows that the config
        // came from saved state and not from the intent's s1.
        controller.get().helpConfig.sessionId = "s2";

        controller.recreate();

        HelpActivity recreated = controller.get();
        assertEquals("s2", recreated.helpConfig.sessionId);
        assertNotNull(recreated.popularArticles.article);
        assertEquals(URL, recreated.popularArticles.article.url);
    }
}
