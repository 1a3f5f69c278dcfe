/*
 * Gives typed access to the children of a tools row, which has a setting row's views plus a value
 * text. bind casts the row's root and looks up each child by id, and the constructor stores them
 * in public final fields for callers to fill in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class WidgetToolsItemViewBinding {
  public final LinearLayout root;
  public final AppCompatImageView endIcon;
  public final View separator;
  public final MaterialTextView subtitle;
  public final MaterialTextView title;
  public final MaterialTextView valueTv;
  public final AppCompatImageView widgetSettingIconImage;

  public WidgetToolsItemViewBinding(LinearLayout root, AppCompatImageView endIcon, View separator, MaterialTextView subtitle, MaterialTextView title, MaterialTextView valueTv, AppCompatImageView widgetSettingIconImage) {
    this.root = root;
    this.endIcon = endIcon;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
    this.valueTv = valueTv;
    this.widgetSettingIconImage = widgetSettingIconImage;
  }

  /**
   * Binds the row of widget_tools_item_view; a missing child raises NullPointerException naming
   * its resource.
   */
  public static WidgetToolsItemViewBinding bind(View root) {
    // The root cast is evaluated first, so a view that is not a LinearLayout throws
    // ClassCastException before any child lookup.
    return new WidgetToolsItemViewBinding((LinearLayout) root, BindingViews.find(root, R.id.endIcon), BindingViews.find(root, R.id.separator), BindingViews.find(root, R.id.subtitle), BindingViews.find(root, R.id.title), BindingViews.find(root, R.id.valueTv), BindingViews.find(root, R.id.widgetSettingIconImage));
  }
}
