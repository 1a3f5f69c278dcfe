package app.ui.binding;

import android.view.View;

/** The view lookup the hand-written bindings share, failing as generated bindings do. */
final class BindingViews {
  private BindingViews() {
  }

  @SuppressWarnings("unchecked")
  static <T extends View> T find(View rootView, int id) {
    View view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return (T) view;
  }
}
