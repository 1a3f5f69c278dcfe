package app.ui.binding;

import android.widget.LinearLayout;

import com.renlelin.polaris.common.ui.ToolsItemView;

public final class ToolsListBinding {
  public final LinearLayout root;
  public final ToolsItemView firstItem;
  public final ToolsItemView secondItem;

  /**
   * Stores the root and both items as given, with no lookup or check.
   */
  public ToolsListBinding(LinearLayout root,  ToolsItemView firstItem,ToolsItemView secondItem) {
    this.root = root;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

}
