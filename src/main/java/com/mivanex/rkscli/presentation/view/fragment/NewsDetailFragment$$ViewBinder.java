/*
 * Binds the four views of NewsDetailFragment's layout to its fields and clears them again. bind
 * looks up each view by id in the given source, failing when a required view is absent, and casts
 * it to the field's type. unbind sets every field back to null so the fragment no longer holds the
 * view hierarchy.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;

public class NewsDetailFragment$$ViewBinder<T extends com.mivanex.rkscli.presentation.view.fragment.NewsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.imageView2, "field 'det_ImageView'");
    target.det_ImageView = finder.castView(view, R.id.imageView2, "field 'det_ImageView'");
    view = finder.findRequiredView(source, R.id.title_det, "field 'det_Title'");
    target.det_Title = finder.castView(view, R.id.title_det, "field 'det_Title'");
    view = finder.findRequiredView(source, R.id.date_det, "field 'det_Date'");
    target.det_Date = finder.castView(view, R.id.date_det, "field 'det_Date'");
    view = finder.findRequiredView(source, R.id.content_det, "field 'det_Content'");
    target.det_Content = finder.castView(view, R.id.content_det, "field 'det_Content'");
  }

  @Override public void unbind(T target) {
    target.det_ImageView = null;
    target.det_Title = null;
    target.det_Date = null;
    target.det_Content = null;
  }
}
