/*
 * Inflates login_fragment and resolves its views once into final fields. inflate never lets the
 * inflater attach; it adds the flipper to the parent itself when asked, then looks each view up
 * under the flipper, so a missing id fails at once with that id's resource name. getRoot hands
 * back the flipper, which serves as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

import static app.ui.binding.BindingViews.find;

/**
 * The views of login_fragment: the root flipper (child 0 the form, child 1 the offline page) and the
 * form's fields, links and progress bar.
 */
public final class LoginFragmentBinding {
  public final ViewFlipper flipper;
  public final ErrorDialogBinding errorLayout;
  public final MaterialButton loginBtnConfirm;
  public final TextInputEditText loginEtEmail;
  public final TextInputEditText loginEtPassword;
  public final MaterialTextView loginTvForgetPassword;
  public final MaterialTextView loginTvTrial;
  public final ProgressBar progressBar;

  public LoginFragmentBinding(ViewFlipper flipper, ErrorDialogBinding errorLayout, MaterialButton loginBtnConfirm,
      TextInputEditText loginEtEmail, TextInputEditText loginEtPassword, MaterialTextView loginTvForgetPassword,
      MaterialTextView loginTvTrial, ProgressBar progressBar) {
    this.flipper = flipper;
    this.errorLayout = errorLayout;
    this.loginBtnConfirm = loginBtnConfirm;
    this.loginEtEmail = loginEtEmail;
    this.loginEtPassword = loginEtPassword;
    this.loginTvForgetPassword = loginTvForgetPassword;
    this.loginTvTrial = loginTvTrial;
    this.progressBar = progressBar;
  }

  public ViewFlipper getRoot() {
    return flipper;
  }

  public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which the cast needs, where
    // attaching would return the parent; a root that is not a ViewFlipper throws
    // ClassCastException here.
    ViewFlipper v = (ViewFlipper) inflater.inflate(R.layout.login_fragment, parent, false);
    // The flipper is added before any lookup, so a later missing view leaves it already in the
    // parent; a null parent with true throws here.
    if (attachToParent) parent.addView(v);
    // Each find takes its view type from the constructor slot it fills, so a view of the wrong
    // class throws ClassCastException here rather than later; errorLayout's root is found by id
    // and passed to ErrorDialogBinding.bind.
    return new LoginFragmentBinding(v, ErrorDialogBinding.bind(find(v, R.id.errorLayout)),
        find(v, R.id.login_btn_confirm), find(v, R.id.login_et_email), find(v, R.id.login_et_password),
        find(v, R.id.login_tv_forget_password), find(v, R.id.login_tv_trial), find(v, R.id.progressBar));
  }
}
