/*
 * Attaches the web view from a PostDetailFragment layout to its det_webView field, and clears that
 * field again when the fragment is unbound.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class PostDetailFragment$$ViewBinder<T extends PostDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the layout has no R.id.webView, so bind
    // never leaves det_webView null.
    view = finder.findRequiredView(source, R.id.webView, "field 'det_webView'");
    target.det_webView = finder.castView(view, R.id.webView, "field 'det_webView'");
  }

  @Override public void unbind(T target) {
    target.det_webView = null;
  }
}
