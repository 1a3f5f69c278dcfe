package app.tools.presentation;

import com.renlelin.polaris.tools.presentation.ToolsPasswordGeneratorWebViewFragment;

/**
 * BaseToolsPasswordGeneratorWebViewFragment casts its generated component to this type, so the component
 * must implement it.
 */
public interface ToolsPasswordGeneratorWebViewInjector {
  void inject(ToolsPasswordGeneratorWebViewFragment toolsPasswordGeneratorWebViewFragment);
}
