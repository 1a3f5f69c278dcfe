/*
 * Holds a LinearLayout root and two SettingItemView rows exactly as passed; it has no inflate or
 * bind of its own.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import com.renlelin.polaris.common.ui.SettingItemView;

public final class SettingsBinding {
  public final LinearLayout root;
  public final SettingItemView firstSetting;
  public final SettingItemView secondSetting;

  public SettingsBinding(LinearLayout root, SettingItemView firstSetting, SettingItemView secondSetting) {
    this.root = root;
    this.firstSetting = firstSetting;
    this.secondSetting = secondSetting;
  }

}
