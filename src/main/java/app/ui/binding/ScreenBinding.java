/*
 * View binding for the signup_fragment layout, whose root is a ViewFlipper. inflate builds the
 * view tree, looks up each child by id and passes everything to the constructor. The constructor
 * keeps the root, the nested error-dialog binding, the progress bar, the submit button, the three
 * text inputs and four text views as public fields.
 */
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

import static app.ui.binding.BindingViews.find;

public final class ScreenBinding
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
     * The constructor does no lookups or null checks; inflate supplies every view.
     */
    public ScreenBinding(final ViewFlipper viewFlipper, final AppCompatImageView imageView, final ErrorDialogBinding contentBinding, final ViewFlipper contentFlipper, final Guideline startGuideline, final Guideline endGuideline, final ProgressBar progressBar, final MaterialButton submitButton, final TextInputEditText emailInput, final TextInputEditText passwordInput, final TextInputEditText confirmInput, final MaterialTextView titleText, final MaterialTextView messageText, final MaterialTextView subtitleText, final MaterialTextView footerText, final MaterialTextView extraTextOne, final MaterialTextView extraTextTwo, final View extraView) {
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

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added
        // afterwards, so parent must be non-null in that case.
        ViewFlipper v = (ViewFlipper) inflater.inflate(R.layout.signup_fragment, parent, false);
        if (attachToParent) parent.addView(v);
        // The root is passed twice, so viewFlipper and flipper are the same instance. Ids map to
        // fields as follows: signup_tv_headline becomes titleText, signup_tv_login becomes
        // messageText, signup_tv_sub_headline becomes subtitleText and signup_tv_terms becomes
        // footerText; errorLayout is wrapped by ErrorDialogBinding.bind.
        return new ScreenBinding(v, find(v, R.id.appCompatImageView),
                ErrorDialogBinding.bind(find(v, R.id.errorLayout)), v, find(v, R.id.guideline),
                find(v, R.id.guideline2), find(v, R.id.progressBar), find(v, R.id.signup_btn_confirm),
                find(v, R.id.signup_et_email), find(v, R.id.signup_et_password), find(v, R.id.signup_et_reenter_password),
                find(v, R.id.signup_tv_headline), find(v, R.id.signup_tv_login), find(v, R.id.signup_tv_sub_headline),
                find(v, R.id.signup_tv_terms), find(v, R.id.textView3), find(v, R.id.textView5), find(v, R.id.view));
    }
}
