package app.tools.presentation;

import com.renlelin.polaris.tools.presentation.ToolsIpAddressWebViewFragment;

/**
 * BaseToolsIpAddressWebViewFragment casts its generated component to this type, so the component must
 * implement it.
 */
public interface ToolsIpAddressWebViewInjector {
  void inject(ToolsIpAddressWebViewFragment toolsIpAddressWebViewFragment);
}
