package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renlelin.polaris.common.ui.SettingItemView;
import com.polarisvpn.vpn.R;

public final class LanguageFragmentBinding {
  public final LinearLayout root;
  public final SettingItemView settingItem;

  /**
   * Stores both views as given, with no lookup or check.
   */
  public LanguageFragmentBinding(LinearLayout root, SettingItemView settingItem) {
    this.root = root;
    this.settingItem = settingItem;
  }

  /**
   * Inflates language_fragment; a missing item raises NullPointerException naming its resource.
   */
  public static LanguageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    SettingItemView english = (SettingItemView) root.findViewById(R.id.english);
    if (english != null) {
      return new LanguageFragmentBinding((LinearLayout) root, english);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.english)));
  }

}
