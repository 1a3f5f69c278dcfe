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
    int id = R.id.endIcon;
    AppCompatImageView endIcon = (AppCompatImageView) root.findViewById(id);
    if (endIcon != null) {
      id = R.id.separator;
      View separator = root.findViewById(id);
      if (separator != null) {
        id = R.id.subtitle;
        MaterialTextView subtitle = (MaterialTextView) root.findViewById(id);
        if (subtitle != null) {
          id = R.id.title;
          MaterialTextView title = (MaterialTextView) root.findViewById(id);
          if (title != null) {
            id = R.id.widgetSettingIconImage;
            AppCompatImageView widgetSettingIconImage = (AppCompatImageView) root.findViewById(id);
            if (widgetSettingIconImage != null) {
              return new WidgetSettingItemViewBinding((LinearLayout) root, endIcon, separator, subtitle, title, widgetSettingIconImage);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
