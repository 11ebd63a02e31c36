/*
 * Shows the app's about screen with a toolbar back arrow. It fills the version line with the
 * installed package's versionName, formatted through the about_version string.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.mivanex.rkscli.presentation.R;

/**
 * About the app: its name, version and a short text.
 */
public class AboutActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context, int itemId) {
        return new Intent(context, AboutActivity.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupToolbar();
        try {
            // Looks up this app's own package. If that throws NameNotFoundException, the version
            // text is never set and the layout's text stays.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
