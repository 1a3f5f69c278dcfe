/*
 * Component entry point that InjectableFragment casts its generated component to when it injects a
 * LanguageFragment.
 */
package app.ui.hilt;

import com.renlelin.polaris.language.LanguageFragment;

public interface LanguageInjector {
    void injectLanguage(LanguageFragment fragment);
}
