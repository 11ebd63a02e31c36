/*
 * Fills a tools row holder with its name TextView, its image and its container view, and clears
 * all three on unbind.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class ToolsAdapter$RecyclerItemViewHolder$$ViewBinder<T extends ToolsAdapter.RecyclerItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_rks_tools, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.title_rks_tools, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.image_rks_tools, "field 'imageViewTool'");
    target.imageViewTool = finder.castView(view, R.id.image_rks_tools, "field 'imageViewTool'");
    // The container is stored as a plain View, so no cast step is needed; a missing id still fails
    // in findRequiredView.
    view = finder.findRequiredView(source, R.id.recyclerItem_tools, "field 'container'");
    target.container = view;
  }

  @Override public void unbind(T target) {
    target.textViewName = null;
    target.imageViewTool = null;
    target.container = null;
  }
}
