package app.tools.presentation;

import com.renlelin.polaris.tools.presentation.ToolsWebViewFragment;

/**
 * BaseToolsWebViewFragment casts the result of e() to this type, so the component must implement
 * it.
 */
public interface ToolsWebViewInjector {
  void inject(ToolsWebViewFragment toolsWebViewFragment);
}
