package auth.signup.coroutines;

import com.renlelin.polaris.auth.ui.signup.SignupFragment;

/**
 * SignupFragmentBase casts the result of e() to this type to inject the fragment.
 */
public interface SignupFragmentInjector {
    /**
     * Injects the dependencies of the given fragment.
     *
     * @param fragment The fragment to inject.
     */
    void injectSignupFragment(SignupFragment fragment);
}
