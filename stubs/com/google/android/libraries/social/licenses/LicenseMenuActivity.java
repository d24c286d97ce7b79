/*
 * Stand-in for com.google.android.libraries.social.licenses.LicenseMenuActivity, the screen
 * that lists an app's open-source licences. This one opens and shows its title (the label it
 * is declared with in the manifest); the project bundles no licence texts to list.
 */
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LicenseMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleView = new TextView(this);
        titleView.setText(getTitle());
        setContentView(titleView);
    }
}
