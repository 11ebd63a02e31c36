/*
 * Attaches the progress panel, retry panel, retry button, view pager and tab layout of the
 * statistics screen to StatisticsFragment fields, and sends retry button clicks to
 * onButtonRetryClick. unbind nulls all five fields; it does not remove the click listener set on
 * the button view.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mivanex.rkscli.presentation.R;

public class StatisticsFragment$$ViewBinder<T extends StatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'");
    target.rl_progress = finder.castView(view, R.id.rl_progress, "field 'rl_progress'");
    view = finder.findRequiredView(source, R.id.rl_retry, "field 'rl_retry'");
    target.rl_retry = finder.castView(view, R.id.rl_retry, "field 'rl_retry'");
    // The description names both the field and the method, because this one view feeds the
    // bt_retry field and the click handler.
    view = finder.findRequiredView(source, R.id.bt_retry, "field 'bt_retry' and method 'onButtonRetryClick'");
    target.bt_retry = finder.castView(view, R.id.bt_retry, "field 'bt_retry'");
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so one quick burst of taps runs onButtonRetryClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onButtonRetryClick();
        }
      });
    // The field named viewPager is filled from id viewPager_stat, and tabLayout from
    // tabLayout_stat.
    view = finder.findRequiredView(source, R.id.viewPager_stat, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager_stat, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout_stat, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout_stat, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.rl_progress = null;
    target.rl_retry = null;
    target.bt_retry = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
