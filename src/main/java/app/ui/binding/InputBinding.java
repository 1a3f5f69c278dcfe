/*
 * Holds seven views of a screen with a ViewFlipper root, including a nested error binding, a
 * second flipper, a submit button, an input field and a progress bar. It has no inflate or bind,
 * so callers build it by passing views by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class InputBinding {
  public final ViewFlipper flipper;
  public final ErrorDialogBinding errorBinding;
  public final ViewFlipper inputFlipper;
  public final MaterialButton submitButton;
  public final TextInputEditText passwordEtEmail;
  public final MaterialTextView titleText;
  public final ProgressBar progressBar;

  /**
   * Stores only seven of sixteen parameters, and inputField lands in passwordEtEmail. Six
   * parameters are MaterialTextViews and two are Guidelines, so swapped arguments of the same type
   * still compile and bind the wrong view.
   */
  public InputBinding(ViewFlipper flipper, AppCompatImageView icon,ErrorDialogBinding errorBinding, ViewFlipper inputFlipper,
    Guideline startGuideline,Guideline endGuideline, MaterialButton submitButton,
    TextInputEditText inputField, MaterialTextView hintText , MaterialTextView titleText,
    MaterialTextView firstLabel, MaterialTextView secondLabel, ProgressBar progressBar,
    MaterialTextView thirdLabel, MaterialTextView fourthLabel, View divider) {
    this.flipper = flipper;
    this.errorBinding = errorBinding;
    this.inputFlipper = inputFlipper;
    this.submitButton = submitButton;
    this.passwordEtEmail = inputField;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  /**
   * Returns the flipper passed first.
   */
  public ViewFlipper getRoot() {
    return flipper;
  }

}
