/*
 * Declares the injection entry point that BaseAutoConnectFragment casts its generated component
 * to.
 */
package app.setting.autoconnect.presentation;

import com.renlelin.polaris.setting.auto.presentation.AutoConnectFragment;

public interface AutoConnectInjector {
    void injectAutoConnectFragment(AutoConnectFragment fragment);
}
