package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MainBinding {
  public final NestedScrollView scrollView;
  public final MaterialButton button;
  public final ViewFlipper flipper;
  public final MaterialTextView titleText;
  public final RecyclerView recyclerView;
  public final ViewFlipper secondFlipper;
  public final RecyclerView secondRecyclerView;
  public final ViewFlipper thirdFlipper;
  public final MaterialTextView textOne;
  public final MaterialTextView textTwo;

  /**
   * Takes twenty-five views but keeps ten: the scroll view, the button, three flippers, the title,
   * two recycler views and two texts. Many parameters share a type, so a call with swapped
   * arguments still compiles but binds the wrong view.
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

}
