package app.tools.presentation;

import com.renlelin.polaris.tools.presentation.ToolsFragment;

/**
 * BaseToolsFragment casts its generated component to this type, so the component must implement it.
 */
public abstract interface ToolsFragmentInjector
{
  public abstract void inject(ToolsFragment paramToolsFragment);
}
