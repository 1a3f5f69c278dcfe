/*
 * Holds the views of the splash layout so screens reach the logo, both buttons and the login box
 * without repeated lookups. inflate builds the layout, attaches it if asked, looks up each child
 * by id and passes all of them to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.polarisvpn.vpn.R;

import static app.ui.binding.BindingViews.find;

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
    // Inflating unattached returns the splash root itself, which the cast needs; inflating with
    // attachToParent true would return parent instead.
    ConstraintLayout v = (ConstraintLayout) inflater.inflate(R.layout.splash, parent, false);
    // Attaching here keeps the returned root the splash layout; a null parent with attachToParent
    // true throws NullPointerException.
    if (attachToParent) parent.addView(v);
    return new SplashBinding(v, find(v, R.id.appCompatImageView), find(v, R.id.splash_btn_login),
        find(v, R.id.splash_btn_signup), find(v, R.id.splash_linear_layout_login_box));
  }
}
