/*
 * Inflates language_fragment, adds it to parent when asked, and wraps its LinearLayout root with
 * the row whose id is english.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renlelin.polaris.common.ui.SettingItemView;
import com.polarisvpn.vpn.R;

public final class SettingBinding {
  public final LinearLayout root;
  public final SettingItemView settingItem;

  public SettingBinding(LinearLayout root, SettingItemView settingItem) {
    this.root = root;
    this.settingItem = settingItem;
  }

  public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.language_fragment, parent, false);
    if (attachToParent) parent.addView(view);
    // The english lookup is not null-checked, so a missing row leaves settingItem null. A root of
    // another type throws ClassCastException.
    return new SettingBinding((LinearLayout) view, (SettingItemView) view.findViewById(R.id.english));
  }
}
