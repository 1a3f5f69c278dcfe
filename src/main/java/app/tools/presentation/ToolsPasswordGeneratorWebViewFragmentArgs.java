package app.tools.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of toolsPasswordGeneratorWebViewFragment: the destination declares none (its link
 * comes from the settings through GetUrlsUseCase).
 */
public class ToolsPasswordGeneratorWebViewFragmentArgs implements NavArgs {

  public static ToolsPasswordGeneratorWebViewFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(ToolsPasswordGeneratorWebViewFragmentArgs.class.getClassLoader());
    return new ToolsPasswordGeneratorWebViewFragmentArgs();
  }
}
