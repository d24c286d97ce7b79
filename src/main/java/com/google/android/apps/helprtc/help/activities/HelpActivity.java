package com.google.android.apps.helprtc.help.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.recommendations.PopularArticlesContainer;

import unnamed.AccountsListener;
import unnamed.ContentHost;
import unnamed.HelpBaseActivity;
import unnamed.ResultSaver;

/** The help screen: the popular articles of the help config it was started with. */
public class HelpActivity extends HelpBaseActivity implements ContentHost {
    public static final String TAG = "oH_HelpActivity";

    public PopularArticlesContainer popularArticles;
    /** Shown while help content loads. */
    public View progressView;
    /** Told once the accounts are read; cleared after. */
    public AccountsListener accountsListener;
    /** The last help request result handed to the screen. */
    public ResultSaver result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hrtc_help_activity);
        popularArticles = findViewById(R.id.hrtc_popular_articles);
        popularArticles.helpActivity = this;
        popularArticles.shown = true;
        popularArticles.refresh();
    }

    public void refreshContent() {
        popularArticles.refresh();
    }

    public void onReady() {
        refreshContent();
    }

    public void showDefault() {
        refreshContent();
    }

    public boolean canShowFallback() {
        return helpConfig.fallbackUri != null;
    }

    public void showFallback() {
        startActivity(new Intent(Intent.ACTION_VIEW, helpConfig.fallbackUri));
    }

    public void loadContent(String content) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content)));
    }

    public void refreshMenu() {
        invalidateOptionsMenu();
    }

    public void applyResult(ResultSaver result) {
        this.result = result;
    }
}
