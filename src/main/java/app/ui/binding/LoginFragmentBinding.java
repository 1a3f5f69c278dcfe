package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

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
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFragmentBinding bind(View rootView) {
    return new LoginFragmentBinding((ViewFlipper) rootView, ErrorDialogBinding.bind(find(rootView, R.id.errorLayout)),
        find(rootView, R.id.login_btn_confirm), find(rootView, R.id.login_et_email),
        find(rootView, R.id.login_et_password), find(rootView, R.id.login_tv_forget_password),
        find(rootView, R.id.login_tv_trial), find(rootView, R.id.progressBar));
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
