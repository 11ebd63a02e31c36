/*
 * Attaches the four counter text views of the statistics detail layout (lock, unlock, lock_cmp and
 * unlock_cmp) to the matching StatisticsDetailsFragment fields. unbind nulls all four, so the
 * fragment keeps no references to views once its layout is gone.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class StatisticsDetailsFragment$$ViewBinder<T extends StatisticsDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws, with the quoted field description, if its id is missing from
    // the layout; castView then converts the found view to the field's TextView type.
    view = finder.findRequiredView(source, R.id.lock_txt, "field 'lock_txt'");
    target.lock_txt = finder.castView(view, R.id.lock_txt, "field 'lock_txt'");
    view = finder.findRequiredView(source, R.id.unlock_txt, "field 'unlock_txt'");
    target.unlock_txt = finder.castView(view, R.id.unlock_txt, "field 'unlock_txt'");
    view = finder.findRequiredView(source, R.id.lock_cmp_txt, "field 'lock_cmp_txt'");
    target.lock_cmp_txt = finder.castView(view, R.id.lock_cmp_txt, "field 'lock_cmp_txt'");
    view = finder.findRequiredView(source, R.id.unlock_cmp_txt, "field 'unlock_cmp_txt'");
    target.unlock_cmp_txt = finder.castView(view, R.id.unlock_cmp_txt, "field 'unlock_cmp_txt'");
  }

  @Override public void unbind(T target) {
    target.lock_txt = null;
    target.unlock_txt = null;
    target.lock_cmp_txt = null;
    target.unlock_cmp_txt = null;
  }
}
