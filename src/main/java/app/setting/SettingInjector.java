/*
 * Declares the injection entry point that BaseSettingFragment casts its generated component to.
 */
package app.setting;

import com.renlelin.polaris.setting.SettingFragment;

public interface SettingInjector {
    void injectSettingFragment(SettingFragment fragment);
}
