/*
 * Finds the three views WebViewActivity marks with Bind, by resource id, and stores them in its
 * fields, casting each to the field's type. findRequiredView fails with the field name in its
 * message if a view is missing. unbind nulls the same three fields so the activity keeps no view
 * references.
 */
package com.mivanex.rkscli.presentation.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView_other, "field 'other_webView'");
    target.other_webView = finder.castView(view, R.id.webView_other, "field 'other_webView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.other_webView = null;
    target.toolbar = null;
    target.progressBar = null;
  }
}
