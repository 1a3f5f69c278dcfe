package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the view references of one screen; every field is final and is set once in the
 * constructor.
 */
public final class ScreenBinding
{
    public final ViewFlipper viewFlipper;

    public final ErrorDialogBinding contentBinding;

    public final ViewFlipper contentFlipper;

    public final ProgressBar progressBar;

    public final MaterialButton submitButton;

    public final TextInputEditText emailInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText confirmInput;

    public final MaterialTextView titleText;

    public final MaterialTextView messageText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView footerText;

    /**
     * Arguments are matched by position, and several share a type, such as the three text inputs
     * and the four stored text views. Swapping two of them still compiles but binds the wrong
     * view. Null is not checked.
     */
    public ScreenBinding(final ViewFlipper viewFlipper, final AppCompatImageView imageView, final ErrorDialogBinding contentBinding, final ViewFlipper contentFlipper, final Guideline startGuideline, final Guideline endGuideline, final ProgressBar progressBar, final MaterialButton submitButton, final TextInputEditText emailInput, final TextInputEditText passwordInput, final TextInputEditText confirmInput, final MaterialTextView titleText, final MaterialTextView messageText, final MaterialTextView subtitleText, final MaterialTextView footerText, final MaterialTextView extraTextOne, final MaterialTextView extraTextTwo, final View extraView) {
        this.viewFlipper = viewFlipper;
        this.contentBinding = contentBinding;
        this.contentFlipper = contentFlipper;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
