package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.polarisvpn.vpn.R;

/** The views of splash, the sign-in welcome screen: the logo and the box with Log in and Sign up. */
public final class SplashBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView appCompatImageView;
  public final MaterialButton splashBtnLogin;
  public final MaterialButton splashBtnSignup;
  public final LinearLayout splashLinearLayoutLoginBox;

  public SplashBinding(ConstraintLayout root, AppCompatImageView appCompatImageView, MaterialButton splashBtnLogin,
      MaterialButton splashBtnSignup, LinearLayout splashLinearLayoutLoginBox) {
    this.root = root;
    this.appCompatImageView = appCompatImageView;
    this.splashBtnLogin = splashBtnLogin;
    this.splashBtnSignup = splashBtnSignup;
    this.splashLinearLayoutLoginBox = splashLinearLayoutLoginBox;
  }

  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashBinding bind(View rootView) {
    return new SplashBinding((ConstraintLayout) rootView, find(rootView, R.id.appCompatImageView),
        find(rootView, R.id.splash_btn_login), find(rootView, R.id.splash_btn_signup),
        find(rootView, R.id.splash_linear_layout_login_box));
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
