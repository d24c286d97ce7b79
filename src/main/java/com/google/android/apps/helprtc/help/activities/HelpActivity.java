package com.google.android.apps.helprtc.help.activities;

import android.os.Bundle;

import com.google.android.apps.helprtc.R;
import com.google.android.apps.helprtc.help.recommendations.PopularArticlesContainer;

import unnamed.HelpBaseActivity;

/** The help screen: the popular articles of the help config it was started with. */
public class HelpActivity extends HelpBaseActivity {
    public static final String TAG = "oH_HelpActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hrtc_help_activity);
        PopularArticlesContainer popularArticles = findViewById(R.id.hrtc_popular_articles);
        popularArticles.helpActivity = this;
        popularArticles.shown = true;
        popularArticles.refresh();
    }
}
