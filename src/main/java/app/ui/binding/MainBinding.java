/*
 * Gives typed access to fragment_billing. inflate creates the layout, attaches it when asked, and
 * passes the layout root to bind. bind looks up nine required ids in order and throws a
 * NullPointerException naming the first one missing. The constructor takes twenty-five views by
 * position and keeps ten, and five getters besides getRoot expose some of them under the layout's
 * id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class MainBinding {
  public final NestedScrollView scrollView;
  /**
   * Bound from id continueBtn.
   */
  public final MaterialButton button;
  public final ViewFlipper flipper;
  /**
   * Bound from id logout; getLogout returns it.
   */
  public final MaterialTextView titleText;
  /**
   * Bound from id packageList.
   */
  public final RecyclerView recyclerView;
  /**
   * Bound from id packageViewFlipper.
   */
  public final ViewFlipper secondFlipper;
  /**
   * Bound from id subscriptionInfoList.
   */
  public final RecyclerView secondRecyclerView;
  /**
   * Bound from id subscriptionInfoViewFlipper.
   */
  public final ViewFlipper thirdFlipper;
  /**
   * Bound from id trialTitleTv.
   */
  public final MaterialTextView textOne;
  /**
   * Bound from id trialTv.
   */
  public final MaterialTextView textTwo;

  /**
   * Keeps positions 1, 5, 6, 11, 12, 13, 17, 18, 21 and 22 and drops the rest. Eight positions are
   * MaterialTextViews, so shifted arguments still compile and store the wrong view.
   */
  public MainBinding(NestedScrollView scrollView, View divider, AppCompatImageView icon, MaterialTextView label, MaterialButton button, ViewFlipper flipper, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, AppCompatImageView secondIcon, MaterialTextView titleText, RecyclerView recyclerView, ViewFlipper secondFlipper, View secondDivider, AppCompatImageView thirdIcon, MaterialTextView secondLabel, RecyclerView secondRecyclerView, ViewFlipper thirdFlipper, MaterialTextView thirdLabel, MaterialTextView fourthLabel, MaterialTextView textOne, MaterialTextView textTwo, View thirdDivider, AppCompatImageView fourthIcon, MaterialTextView fifthLabel) {
    this.scrollView = scrollView;
    this.button = button;
    this.flipper = flipper;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.secondFlipper = secondFlipper;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdFlipper = thirdFlipper;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  // The names BillingFragment reads (fragment_billing's ids).
  public NestedScrollView getRoot() { return scrollView; }
  public MaterialButton getContinueBtn() { return button; }
  public MaterialTextView getLogout() { return titleText; }
  public RecyclerView getPackageList() { return recyclerView; }
  public RecyclerView getSubscriptionInfoList() { return secondRecyclerView; }
  public MaterialTextView getTrialTv() { return textTwo; }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the layout
    // root. Inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  /**
   * fragment_billing holds only the views kept here; the constructor's other places get null.
   */
  public static MainBinding bind(View rootView) {
    // id is reassigned before each lookup, so on failure it names the view that was missing.
    int id = R.id.continueBtn;
    MaterialButton continueBtn = (MaterialButton) rootView.findViewById(id);
    if (continueBtn != null) {
      id = R.id.flipper;
      ViewFlipper flipper = (ViewFlipper) rootView.findViewById(id);
      if (flipper != null) {
        id = R.id.logout;
        MaterialTextView logout = (MaterialTextView) rootView.findViewById(id);
        if (logout != null) {
          id = R.id.packageList;
          RecyclerView packageList = (RecyclerView) rootView.findViewById(id);
          if (packageList != null) {
            id = R.id.packageViewFlipper;
            ViewFlipper packageViewFlipper = (ViewFlipper) rootView.findViewById(id);
            if (packageViewFlipper != null) {
              id = R.id.subscriptionInfoList;
              RecyclerView subscriptionInfoList = (RecyclerView) rootView.findViewById(id);
              if (subscriptionInfoList != null) {
                id = R.id.subscriptionInfoViewFlipper;
                ViewFlipper subscriptionInfoViewFlipper = (ViewFlipper) rootView.findViewById(id);
                if (subscriptionInfoViewFlipper != null) {
                  id = R.id.trialTitleTv;
                  MaterialTextView trialTitleTv = (MaterialTextView) rootView.findViewById(id);
                  if (trialTitleTv != null) {
                    id = R.id.trialTv;
                    MaterialTextView trialTv = (MaterialTextView) rootView.findViewById(id);
                    if (trialTv != null) {
                      // The root must be a NestedScrollView, or this cast throws
                      // ClassCastException once all nine views are found.
                      return new MainBinding((NestedScrollView) rootView, null, null, null, continueBtn, flipper, null, null, null, null, logout, packageList, packageViewFlipper, null, null, null, subscriptionInfoList, subscriptionInfoViewFlipper, null, null, trialTitleTv, trialTv, null, null, null);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if packageList is absent, id is R.id.packageList and the later ids are never
    // looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
