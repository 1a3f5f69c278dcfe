package app.ui.binding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;

import com.polarisvpn.vpn.R;

public final class ContainerBinding {
  public final FragmentContainerView container;

  /**
   * The second view is accepted but not stored; only container is kept.
   */
  public ContainerBinding(FragmentContainerView container, FragmentContainerView navHostFragment) {
    this.container = container;
  }

  /** The layout's root, the nav host fragment's container. */
  public FragmentContainerView getRoot() {
    return container;
  }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    // The root is the nav host itself (id nav_host_fragment).
    FragmentContainerView navHostFragment = (FragmentContainerView) inflater.inflate(R.layout.activity_authentication, null, false);
    return new ContainerBinding(navHostFragment, navHostFragment);
  }
}
