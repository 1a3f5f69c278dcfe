/*
 * Holds a ConstraintLayout root and one text view; the constructor accepts an icon but does not
 * keep it.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class StatusBinding {
  public final ConstraintLayout root;
  public final  MaterialTextView textView;

  public StatusBinding(ConstraintLayout root, AppCompatImageView icon, MaterialTextView textView) {
    this.root = root;
    this.textView = textView;
  }

}
