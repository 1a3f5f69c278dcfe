package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProgressFlipperBinding {
  public final ViewFlipper contentFlipper;
  public final ViewFlipper statusFlipper;
  public final MaterialTextView titleText;

  public final ProgressBar progressBar;
  public final MaterialButton actionButton;

  /**
   * The icon and errorBinding are accepted but not stored. Only the two flippers, the title, the
   * progress bar and the action button are kept.
   */
  public ProgressFlipperBinding(ViewFlipper contentFlipper, AppCompatImageView icon,ErrorDialogBinding errorBinding , ViewFlipper statusFlipper,  MaterialTextView titleText, ProgressBar progressBar, MaterialButton actionButton) {
    this.contentFlipper = contentFlipper;
    this.statusFlipper = statusFlipper;
    this.titleText = titleText;
    this.progressBar = progressBar;

    this.actionButton = actionButton;
  }

}
