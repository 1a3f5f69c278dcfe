package app.tools.presentation;

import com.renlelin.polaris.tools.presentation.ToolsFragment;

/**
 * BaseToolsFragment casts the result of e() to this type, so the component must implement it.
 */
public abstract interface ToolsFragmentInjector
{
  public abstract void inject(ToolsFragment paramToolsFragment);
}
