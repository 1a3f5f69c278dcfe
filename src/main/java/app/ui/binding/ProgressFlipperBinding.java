/*
 * Binds activity_splash, whose root is a ViewFlipper used as both the content flipper and the
 * status flipper. bind fetches views by id without null checks, so a missing view leaves its field
 * null. The error panel is the exception: it goes through ErrorDialogBinding.bind, which enforces
 * its own ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class ProgressFlipperBinding {
  public final ViewFlipper contentFlipper;
  public final ViewFlipper statusFlipper;
  /**
   * Bound from id noInternetTv.
   */
  public final MaterialTextView titleText;

  /**
   * Bound from id progress.
   */
  public final ProgressBar progressBar;
  /**
   * Bound from id updateBtn.
   */
  public final MaterialButton actionButton;

  /**
   * The icon and the error binding are accepted but not stored.
   */
  public ProgressFlipperBinding(ViewFlipper contentFlipper, AppCompatImageView icon,ErrorDialogBinding errorBinding , ViewFlipper statusFlipper,  MaterialTextView titleText, ProgressBar progressBar, MaterialButton actionButton) {
    this.contentFlipper = contentFlipper;
    this.statusFlipper = statusFlipper;
    this.titleText = titleText;
    this.progressBar = progressBar;

    this.actionButton = actionButton;
  }

  /** The splash screen's root: the flipper whose child 1 is the error page. */
  public ViewFlipper getRoot() {
    return contentFlipper;
  }

  public static ProgressFlipperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressFlipperBinding bind(View root) {
    // A root that is not a ViewFlipper fails here with ClassCastException.
    ViewFlipper flipper = (ViewFlipper) root;
    return new ProgressFlipperBinding(flipper, root.findViewById(R.id.appCompatImageView),
        ErrorDialogBinding.bind(root.findViewById(R.id.errorLayout)), flipper,
        root.findViewById(R.id.noInternetTv), root.findViewById(R.id.progress), root.findViewById(R.id.updateBtn));
  }
}
