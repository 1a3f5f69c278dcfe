package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.polarisvpn.vpn.R;

public final class ActivityBillingBinding {
  public final FragmentContainerView container;

  /**
   * The second view is accepted but not stored; only container is kept.
   */
  public ActivityBillingBinding(FragmentContainerView container, FragmentContainerView view) {
    this.container = container;
  }

  public FragmentContainerView getRoot() {
    return container;
  }

  /**
   * activity_billing's root is itself the nav host container, so it fills both places.
   */
  public static ActivityBillingBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_billing, null, false);
    return new ActivityBillingBinding((FragmentContainerView) root, (FragmentContainerView) root);
  }

}
