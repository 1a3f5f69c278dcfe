package auth.forgetpassword.login;

import com.renlelin.polaris.auth.ui.password.ForgetPasswordFragment;

/**
 * Implemented by the object that e() returns in ForgetPasswordFragmentBase, which casts to this
 * type to inject.
 */
public interface ForgetPasswordInjector {
    /**
     * Injects the dependencies of the given fragment.
     *
     * @param fragment The fragment to inject.
     */
    void injectForgetPasswordFragment(ForgetPasswordFragment fragment);
}
