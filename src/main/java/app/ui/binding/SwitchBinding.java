/*
 * Holds a ConstraintLayout root and two switches, with no inflate or bind of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class SwitchBinding {
  public final ConstraintLayout rootLayout;
  public final SwitchCompat autoConnectSwitch;
  public final SwitchCompat onStartSwitch;

  /**
   * Keeps three of eleven arguments. firstSwitch becomes autoConnectSwitch and secondSwitch
   * becomes onStartSwitch, so swapping those two same-typed arguments swaps the switches.
   */
  public SwitchBinding(ConstraintLayout rootLayout, SwitchCompat firstSwitch, ConstraintLayout innerLayout, AppCompatImageView icon, SwitchCompat secondSwitch, MaterialTextView firstLabel, View firstDivider, View secondDivider, View thirdDivider, MaterialTextView secondLabel, ConstraintLayout bottomLayout) {
    this.rootLayout = rootLayout;
    this.autoConnectSwitch = firstSwitch;
    this.onStartSwitch = secondSwitch;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
