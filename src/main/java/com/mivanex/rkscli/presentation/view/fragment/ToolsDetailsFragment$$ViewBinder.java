/*
 * Attaches the web view with id webView_tool_det to ToolsDetailsFragment.mWebView and nulls the
 * field on unbind; bind throws, naming the field, if the layout lacks that view.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class ToolsDetailsFragment$$ViewBinder<T extends ToolsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView_tool_det, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView_tool_det, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
