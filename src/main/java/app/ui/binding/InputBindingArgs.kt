package app.ui.binding

import android.view.View
import android.widget.ProgressBar
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

/** The Java class's constructor, which takes the same views by position. */
private typealias JavaInputBinding = InputBinding

/**
 * InputBinding with Kotlin's named arguments, handed on by position: the names are the caller's,
 * the positions the Java constructor's (so `titleText` lands in its hintText slot and
 * `toLoginButton` in its titleText field). The root must be a ViewFlipper.
 */
fun InputBinding(
    root: View,
    backButton: AppCompatImageView,
    errorBinding: ErrorDialogBinding,
    flipper: ViewFlipper,
    guideLineCyan: Guideline,
    guideLineGreen: Guideline,
    submitButton: MaterialButton,
    passwordEtEmail: TextInputEditText,
    titleText: MaterialTextView,
    toLoginButton: MaterialTextView,
    descriptionText: MaterialTextView,
    instructionText: MaterialTextView,
    progressBar: ProgressBar,
    privacyPolicyText: MaterialTextView,
    termsText: MaterialTextView,
    decorationalDivider: View
): InputBinding = JavaInputBinding(
    root as ViewFlipper, backButton, errorBinding, flipper, guideLineCyan, guideLineGreen, submitButton, passwordEtEmail,
    titleText, toLoginButton, descriptionText, instructionText, progressBar, privacyPolicyText, termsText,
    decorationalDivider
)
