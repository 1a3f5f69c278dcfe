/*
 * Inflates activity_billing with no parent and wraps its FragmentContainerView root as the
 * container.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;

import com.polarisvpn.vpn.R;

public final class FragmentContainerBinding {
  public final FragmentContainerView container;

  /**
   * The second argument is accepted but not stored.
   */
  public FragmentContainerBinding(FragmentContainerView container, FragmentContainerView view) {
    this.container = container;
  }

  public FragmentContainerView getRoot() { return container; }

  // activity_billing's root is the nav host container itself.
  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    // The cast throws ClassCastException if the layout root is not a FragmentContainerView.
    FragmentContainerView root = (FragmentContainerView) inflater.inflate(R.layout.activity_billing, null, false);
    return new FragmentContainerBinding(root, root);
  }
}
