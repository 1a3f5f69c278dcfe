package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

/**
 * Holds the view references of one screen; every field is final and is set once in the
 * constructor.
 */
public final class SignupFragmentBinding
{
    public final ViewFlipper viewFlipper;

    public final ErrorDialogBinding contentBinding;

    public final ViewFlipper flipper;

    public final ProgressBar progressBar;

    public final MaterialButton signupBtnConfirm;

    public final TextInputEditText signupEtEmail;

    public final TextInputEditText signupEtPassword;

    public final TextInputEditText signupEtReenterPassword;

    public final MaterialTextView titleText;

    public final MaterialTextView messageText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView footerText;

    /**
     * Arguments are matched by position, and several share a type, such as the three text inputs
     * and the four stored text views. Swapping two of them still compiles but binds the wrong
     * view. Null is not checked.
     */
    public SignupFragmentBinding(final ViewFlipper viewFlipper, final AppCompatImageView imageView, final ErrorDialogBinding contentBinding, final ViewFlipper contentFlipper, final Guideline startGuideline, final Guideline endGuideline, final ProgressBar progressBar, final MaterialButton submitButton, final TextInputEditText emailInput, final TextInputEditText passwordInput, final TextInputEditText confirmInput, final MaterialTextView titleText, final MaterialTextView messageText, final MaterialTextView subtitleText, final MaterialTextView footerText, final MaterialTextView extraTextOne, final MaterialTextView extraTextTwo, final View extraView) {
        this.viewFlipper = viewFlipper;
        this.contentBinding = contentBinding;
        this.flipper = contentFlipper;
        this.progressBar = progressBar;
        this.signupBtnConfirm = submitButton;
        this.signupEtEmail = emailInput;
        this.signupEtPassword = passwordInput;
        this.signupEtReenterPassword = confirmInput;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public ViewFlipper getRoot() {
        return viewFlipper;
    }

    public static SignupFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.signup_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds signup_fragment: its root is the flipper, and its views are passed in the order of their
     * ids (appCompatImageView, errorLayout, flipper, guideline, guideline2, progressBar,
     * signup_btn_confirm, signup_et_email, signup_et_password, signup_et_reenter_password,
     * signup_tv_headline, signup_tv_login, signup_tv_sub_headline, signup_tv_terms, textView3,
     * textView5, view).
     */
    public static SignupFragmentBinding bind(View rootView) {
        ViewFlipper flipper = (ViewFlipper) rootView;
        return new SignupFragmentBinding(flipper, find(rootView, R.id.appCompatImageView),
                ErrorDialogBinding.bind(find(rootView, R.id.errorLayout)), flipper,
                find(rootView, R.id.guideline), find(rootView, R.id.guideline2), find(rootView, R.id.progressBar),
                find(rootView, R.id.signup_btn_confirm), find(rootView, R.id.signup_et_email),
                find(rootView, R.id.signup_et_password), find(rootView, R.id.signup_et_reenter_password),
                find(rootView, R.id.signup_tv_headline), find(rootView, R.id.signup_tv_login),
                find(rootView, R.id.signup_tv_sub_headline), find(rootView, R.id.signup_tv_terms),
                find(rootView, R.id.textView3), find(rootView, R.id.textView5), find(rootView, R.id.view));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
