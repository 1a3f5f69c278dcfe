/*
 * Hilt injection target for the authentication activity, used by AuthActivity in onCreate.
 */
package app.auth.ui;

import com.renlelin.polaris.auth.AuthenticationActivity;

public interface AuthenticationActivityInjector {
    void inject(AuthenticationActivity activity);
}
