/*
 * Binds NewsFragment's list, progress panel, retry panel, retry button and swipe-refresh layout to
 * its fields, and wires the retry button's clicks to the fragment's onButtonRetryClick. Each view
 * is looked up by id in the source and is required; unbind clears the five fields to null.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mivanex.rkscli.presentation.R;

public class NewsFragment$$ViewBinder<T extends com.mivanex.rkscli.presentation.view.fragment.NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_news, "field 'rv_news'");
    target.rv_news = finder.castView(view, R.id.rv_news, "field 'rv_news'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'");
    target.rl_progress = finder.castView(view, R.id.rl_progress, "field 'rl_progress'");
    view = finder.findRequiredView(source, R.id.rl_retry, "field 'rl_retry'");
    target.rl_retry = finder.castView(view, R.id.rl_retry, "field 'rl_retry'");
    // The same view is both the bt_retry field and the click target, so its lookup message names
    // both.
    view = finder.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
    target.bt_retry = finder.castView(view, R.id.bt_retry, "field 'bt_retry'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick, so rapid taps lead to a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clickedView
      ) {
        target.onButtonRetryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.swipeNews, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeNews, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rv_news = null;
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;
    target.swipeRefreshLayout = null;
  }
}
