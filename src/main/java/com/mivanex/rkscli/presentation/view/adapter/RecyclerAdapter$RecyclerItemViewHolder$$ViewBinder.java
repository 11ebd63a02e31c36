/*
 * Fills the four view fields of a news row holder from its inflated layout and clears them again
 * later. The holder's constructor starts bind through ButterKnife.bind, and unbind is the reverse
 * step.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class RecyclerAdapter$RecyclerItemViewHolder$$ViewBinder<T extends RecyclerAdapter.RecyclerItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView looks the id up under source and fails with a
    // message naming the field when the id is absent, then castView converts the view to the
    // field's type.
    view = finder.findRequiredView(source, R.id.title_rks, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.title_rks, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.image_rks, "field 'imageViewTitle'");
    target.imageViewTitle = finder.castView(view, R.id.image_rks, "field 'imageViewTitle'");
    view = finder.findRequiredView(source, R.id.date_rks, "field 'textViewDate'");
    target.textViewDate = finder.castView(view, R.id.date_rks, "field 'textViewDate'");
    view = finder.findRequiredView(source, R.id.cats_rks, "field 'textViewCategories'");
    target.textViewCategories = finder.castView(view, R.id.cats_rks, "field 'textViewCategories'");
  }

  /**
   * Clears each reference so the holder no longer points at its views.
   */
  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.imageViewTitle = null;
    target.textViewDate = null;
    target.textViewCategories = null;
  }
}
