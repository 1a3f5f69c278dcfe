package app.ui.binding;

import android.widget.LinearLayout;

import com.renlelin.polaris.common.ui.SettingItemView;

public final class SettingBinding {
  public final LinearLayout root;
  public final SettingItemView settingItem;

  /**
   * Stores both views as given, with no lookup or check.
   */
  public SettingBinding(LinearLayout root, SettingItemView settingItem) {
    this.root = root;
    this.settingItem = settingItem;
  }

}
