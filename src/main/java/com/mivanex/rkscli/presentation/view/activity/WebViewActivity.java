/*
 * Shows a web page inside the app. getCallingIntent puts the URL string in the launch intent.
 * initializeActivity reads it, or the saved copy, into webUrl, sets up the WebView, and either
 * loads that URL or restores the WebView's saved history. The WebViewClient keeps webUrl, the
 * toolbar title and the progress indicators in step with each navigation it lets the WebView
 * handle, and passes links matching a configured string to another app. webUrl is the shared state
 * read by the open-in-browser action, the progress callback and onSaveInstanceState, and Back
 * walks the WebView history before leaving the screen.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class WebViewActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @Bind(R.id.webView_other) WebView other_webView;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    private String webUrl = "";
    private static final String INTENT_EXTRA_PARAM_DIM = "org.rkscli.INTENT_PARAM_DIM";
    private static final String INSTANCE_STATE_PARAM_DIM = "org.rkscli.STATE_PARAM_DIM";
    /**
     * Alias for this, used inside the anonymous listeners, where this refers to the listener.
     */
    final Activity activity = this;


    public static Intent getCallingIntent(Context context, String webSiteUrl) {
        Intent callingIntent = new Intent(context, WebViewActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_DIM, webSiteUrl);
        return callingIntent;
    }
    
    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // Both features are requested before super.onCreate and setContentView. The window
        // progress bar enabled here is shown at setFeatureInt below and driven by
        // onProgressChanged.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        // The indeterminate spinner starts hidden and is shown only when shouldOverrideUrlLoading
        // lets a navigation proceed.
        activity.setProgressBarIndeterminateVisibility(false);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });
        // Has to follow ButterKnife.bind, because it uses other_webView and progressBar.
        initializeActivity(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_sets_open_in_browser) {
            // This opens the latest page, not necessarily the first URL, since
            // shouldOverrideUrlLoading updates webUrl on each navigation it loads.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        } else if (id == R.id.action_share) {
            shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares fixed text from string resources, not the current URL, and any exception while
     * building or starting the chooser is swallowed.
     */
    public void shareApp() {
        try {

            final Intent emailIntent = new Intent();

            emailIntent.setAction(Intent.ACTION_SEND);

            String textToShare = getResources().getString(R.string.share_text);

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject));
            emailIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.share_title));
            emailIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
            emailIntent.setType("text/plain");


            // createChooser shows the app picker every time instead of using a default app.
            startActivity(Intent.createChooser(emailIntent, getResources().getText(R.string.share)));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString(INSTANCE_STATE_PARAM_DIM, webUrl);
        }
        super.onSaveInstanceState(outState);
        // The WebView's history is written into the same bundle, and restoreState in
        // initializeActivity reads it back.
        other_webView.saveState(outState);

    }


    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // On first launch the URL comes from the intent; after recreation it comes from the
            // key written in onSaveInstanceState.
            webUrl = getIntent().getStringExtra(INTENT_EXTRA_PARAM_DIM).toString();
        } else {
            webUrl = savedInstanceState.getString(INSTANCE_STATE_PARAM_DIM).toString();
        }

        other_webView.getSettings().setJavaScriptEnabled(true);
        other_webView.getSettings().setSupportZoom(true);

        other_webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The window progress runs 0 to 10000 while the WebView reports 0 to 100, hence
                // the factor; for example, 42 becomes 4200.
                WebViewActivity.this.setProgress(progress * 100);
                progressBar.setProgress(progress);
                // The inline bar is hidden at 85 rather than 100, so at a progress of 90 it is
                // gone and the activity title shows webUrl; onPageFinished hides it again
                // regardless.
                if(progress >= 85) {
                    progressBar.setVisibility(View.GONE);
                    setTitle(webUrl);
                }
            }
        });

        other_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing the catch-url string resource is handed to whatever app handles
                // ACTION_VIEW for it, and returning true keeps the WebView from loading it.
                if(url.contains(getString(R.string.telegram_catch_url))) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    return true;
                }
                // Only a page loaded here becomes the title and the open-in-browser action, and
                // shows the progress until it finishes.
                webUrl = url;
                getSupportActionBar().setTitle(url);
                progressBar.setVisibility(View.VISIBLE);
                activity.setProgressBarIndeterminateVisibility(true);
                // Returning false lets the WebView load the URL itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Both the inline bar and the window spinner are hidden when any page finishes.
                progressBar.setVisibility(View.GONE);
                activity.setProgressBarIndeterminateVisibility(false);
                super.onPageFinished(view, url);
            }
        });

        if (savedInstanceState == null) {
            other_webView.loadUrl(webUrl);
        } else {
            // Restoring brings back the history and current page instead of reloading webUrl, so
            // pages visited before recreation stay reachable with Back.
            other_webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView and closes the screen only
        // when there is no earlier page.
        if(other_webView.canGoBack()){
            other_webView.goBack();
        }else{
            super.onBackPressed();
        }
    }
}
