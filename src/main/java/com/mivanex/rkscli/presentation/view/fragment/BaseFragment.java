package com.mivanex.rkscli.presentation.view.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.mivanex.rkscli.presentation.internal.di.HasComponent;

/**
 * Base {@link android.support.v4.app.Fragment} class for every fragment in this application.
 */
public abstract class BaseFragment extends Fragment {
  /**
   * Shows a {@link android.widget.Toast} message.
   *
   * @param message An string representing a message to be shown.
   */
  protected void showToastMessage(String message) {
    // Needs the fragment attached, because getActivity() is null otherwise.
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Gets a component for dependency injection by its type; the hosting activity must be its
   * {@link HasComponent}.
   */
  @SuppressWarnings("unchecked")
  protected <C> C getComponent(Class<C> componentType) {
    // Throws ClassCastException if the activity is not a HasComponent or its component is not of
    // componentType. A null component passes through as null.
    return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
  }
}
