/*
 * Inflates fragment_tools, adds it to parent when asked, and binds its LinearLayout root with two
 * tool rows, ipAddressItem and passwordGeneratorItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renlelin.polaris.common.ui.ToolsItemView;
import com.polarisvpn.vpn.R;

public final class ToolsListBinding {
  public final LinearLayout root;
  public final ToolsItemView firstItem;
  public final ToolsItemView secondItem;

  public ToolsListBinding(LinearLayout root,  ToolsItemView firstItem,ToolsItemView secondItem) {
    this.root = root;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  /**
   * Inflates fragment_tools; a missing row raises NullPointerException naming its resource.
   */
  public static ToolsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root even when it is later added to
    // parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id tracks the current lookup. If ipAddressItem is missing, passwordGeneratorItem is never
    // looked up and the message names ipAddressItem.
    int id = R.id.ipAddressItem;
    ToolsItemView firstItem = (ToolsItemView) root.findViewById(id);
    if (firstItem != null) {
      id = R.id.passwordGeneratorItem;
      ToolsItemView secondItem = (ToolsItemView) root.findViewById(id);
      if (secondItem != null) {
        // The LinearLayout cast is reached only when both rows exist.
        return new ToolsListBinding((LinearLayout) root, firstItem, secondItem);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

}
