package com.renlelin.polaris.auth

import android.view.LayoutInflater
import android.widget.ViewFlipper
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.binding.ErrorDialogBinding
import app.ui.binding.InputBinding
import app.ui.binding.LoginFragmentBinding
import app.ui.binding.ScreenBinding as SignupFragmentBinding
import app.ui.binding.SplashBinding
import com.polarisvpn.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in layouts hold the views their bindings look up, in the types they cast to. */
@RunWith(RobolectricTestRunner::class)
class SignInBindingsTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Polaris))

    @Test
    fun splashLoginAndSignupBindTheirViews() {
        val splash = SplashBinding.inflate(inflater, null, false)
        assertEquals(R.id.splash_btn_login, splash.splashBtnLogin.id)
        val login = LoginFragmentBinding.inflate(inflater, null, false)
        assertSame(login.root, login.flipper)
        assertEquals(R.id.login_tv_trial, login.loginTvTrial.id)
        assertEquals(R.id.tryAgain, login.errorLayout.retryButton.id)
        val signup = SignupFragmentBinding.inflate(inflater, null, false)
        assertEquals(R.id.signup_tv_headline, signup.titleText.id)
        assertEquals(R.id.signup_tv_sub_headline, signup.subtitleText.id)
        assertEquals(R.id.signup_tv_terms, signup.footerText.id)
        assertEquals(R.id.signup_tv_login, signup.messageText.id)
        assertEquals(R.id.signup_et_reenter_password, signup.signupEtReenterPassword.id)
    }

    @Test
    fun passwordResetViewsLandInInputBindingByPosition() {
        val root = inflater.inflate(R.layout.password_reset_fragment, null, false)
        // As ForgetPasswordFragment builds it: the names are its own, the Java fields take them by position.
        val binding = InputBinding(
            root = root as ViewFlipper, backButton = root.findViewById(R.id.appCompatImageView2),
            errorBinding = ErrorDialogBinding.bind(root.findViewById(R.id.errorLayout)), flipper = root,
            guideLineCyan = root.findViewById(R.id.guideline), guideLineGreen = root.findViewById(R.id.guideline2),
            submitButton = root.findViewById(R.id.password_btn_confirm), passwordEtEmail = root.findViewById(R.id.password_et_email),
            titleText = root.findViewById(R.id.password_tv_headline), toLoginButton = root.findViewById(R.id.password_tv_login),
            descriptionText = root.findViewById(R.id.password_tv_sub_headline), instructionText = root.findViewById(R.id.password_tv_terms),
            progressBar = root.findViewById(R.id.progressBar), privacyPolicyText = root.findViewById(R.id.textView3),
            termsText = root.findViewById(R.id.textView5), decorationalDivider = root.findViewById(R.id.view)
        )
        assertSame(root, binding.root)
        assertEquals(R.id.password_tv_login, binding.titleText.id)
        assertEquals(R.id.password_et_email, binding.passwordEtEmail.id)
        assertEquals(R.id.password_btn_confirm, binding.submitButton.id)
    }
}
