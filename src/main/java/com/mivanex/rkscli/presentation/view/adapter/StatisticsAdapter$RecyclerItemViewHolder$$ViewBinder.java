/*
 * Looks up the five TextViews of a statistics row by id, stores them in the holder's fields, and
 * clears them on unbind. The holder's constructor starts binding through ButterKnife.bind.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class StatisticsAdapter$RecyclerItemViewHolder$$ViewBinder<T extends StatisticsAdapter.RecyclerItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when an id is absent from the row
    // layout; castView then converts the view to TextView.
    view = finder.findRequiredView(source, R.id.stat_name, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.stat_name, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.stat_lock, "field 'textViewLock'");
    target.textViewLock = finder.castView(view, R.id.stat_lock, "field 'textViewLock'");
    view = finder.findRequiredView(source, R.id.stat_unlock, "field 'textViewUnlock'");
    target.textViewUnlock = finder.castView(view, R.id.stat_unlock, "field 'textViewUnlock'");
    view = finder.findRequiredView(source, R.id.stat_lock_company, "field 'textViewLockCompany'");
    target.textViewLockCompany = finder.castView(view, R.id.stat_lock_company, "field 'textViewLockCompany'");
    view = finder.findRequiredView(source, R.id.stat_unlock_company, "field 'textViewUnlockCompany'");
    target.textViewUnlockCompany = finder.castView(view, R.id.stat_unlock_company, "field 'textViewUnlockCompany'");
  }

  /**
   * Clears every reference so the holder no longer points at its views.
   */
  @Override public void unbind(T target) {
    target.textViewName = null;
    target.textViewLock = null;
    target.textViewUnlock = null;
    target.textViewLockCompany = null;
    target.textViewUnlockCompany = null;
  }
}
