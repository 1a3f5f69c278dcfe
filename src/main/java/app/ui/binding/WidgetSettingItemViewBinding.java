/*
 * Gives typed access to the children of a setting row. bind casts the row's root and looks up each
 * child view by id, and the constructor stores them in public final fields for callers to fill in
 * and show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class WidgetSettingItemViewBinding {
  public final LinearLayout root;
  public final AppCompatImageView endIcon;
  public final View separator;
  public final MaterialTextView subtitle;
  public final MaterialTextView title;
  public final AppCompatImageView widgetSettingIconImage;

  public WidgetSettingItemViewBinding(LinearLayout root, AppCompatImageView endIcon, View separator, MaterialTextView subtitle, MaterialTextView title, AppCompatImageView widgetSettingIconImage) {
    this.root = root;
    this.endIcon = endIcon;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
    this.widgetSettingIconImage = widgetSettingIconImage;
  }

  /**
   * Binds the row of widget_setting_item_view; a missing child raises NullPointerException naming
   * its resource.
   */
  public static WidgetSettingItemViewBinding bind(View root) {
    // The root cast is the first argument, so a view that is not a LinearLayout throws
    // ClassCastException before any child is looked up.
    return new WidgetSettingItemViewBinding((LinearLayout) root, BindingViews.find(root, R.id.endIcon), BindingViews.find(root, R.id.separator), BindingViews.find(root, R.id.subtitle), BindingViews.find(root, R.id.title), BindingViews.find(root, R.id.widgetSettingIconImage));
  }
}
