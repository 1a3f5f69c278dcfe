package app.ui.binding;

import androidx.fragment.app.FragmentContainerView;

public final class ContainerBinding {
  public final FragmentContainerView container;

  /**
   * The second view is accepted but not stored; only container is kept.
   */
  public ContainerBinding(FragmentContainerView container, FragmentContainerView view2) {
    this.container = container;
  }
}
