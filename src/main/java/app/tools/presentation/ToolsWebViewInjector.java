package app.tools.presentation;

import com.renlelin.polaris.tools.presentation.ToolsWebViewFragment;

/**
 * BaseToolsWebViewFragment casts its generated component to this type, so the component must implement
 * it.
 */
public interface ToolsWebViewInjector {
  void inject(ToolsWebViewFragment toolsWebViewFragment);
}
