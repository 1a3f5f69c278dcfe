package app.ui.binding;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding {
  public final FragmentContainerView container;

  /**
   * The second view is accepted but not stored; only container is kept.
   */
  public FragmentContainerBinding(FragmentContainerView container, FragmentContainerView view) {
    this.container = container;
  }

}
