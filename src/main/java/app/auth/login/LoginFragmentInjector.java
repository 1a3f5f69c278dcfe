/*
 * Hilt entry point that injects the login fragment; BaseLoginFragment casts its component to this
 * type.
 */
package app.auth.login;

import com.renlelin.polaris.auth.ui.login.LoginFragment;

public interface LoginFragmentInjector {
    void inject(LoginFragment fragment);
}
