package app.tools.presentation;

import com.renlelin.polaris.tools.presentation.ToolsPasswordGeneratorWebViewFragment;

/**
 * BaseToolsPasswordGeneratorWebViewFragment casts the result of e() to this type, so the component
 * must implement it.
 */
public interface ToolsPasswordGeneratorWebViewInjector {
  void inject(ToolsPasswordGeneratorWebViewFragment toolsPasswordGeneratorWebViewFragment);
}
