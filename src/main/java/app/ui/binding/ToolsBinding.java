/*
 * Holds a NestedScrollView root, three tool rows and a progress bar, all passed by position; there
 * is no inflate or bind here.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.renlelin.polaris.common.ui.ToolsItemView;
import com.google.android.material.textview.MaterialTextView;

public final class ToolsBinding {
  public final NestedScrollView scrollView;
  public final ToolsItemView firstItem;
  public final ToolsItemView secondItem;
  public final ProgressBar progressBar;
  public final ToolsItemView thirdItem;

  /**
   * The icon and label are dropped. The three ToolsItemView positions share a type, so argument
   * order alone decides which field each row lands in.
   */
  public ToolsBinding(NestedScrollView scrollView, AppCompatImageView icon, ToolsItemView firstItem, ToolsItemView secondItem, ProgressBar progressBar1, ToolsItemView thirdItem, MaterialTextView label) {
    this.scrollView = scrollView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.progressBar = progressBar1;
    this.thirdItem = thirdItem;
  }

  public NestedScrollView getRoot() {
    return scrollView;
  }
}
