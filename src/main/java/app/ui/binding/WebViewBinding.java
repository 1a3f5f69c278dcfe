/*
 * Inflates fragment_tools_webview, adds it to parent when asked, and binds it. Seventeen ids are
 * looked up one by one in nested checks, and the first missing one ends binding with a
 * NullPointerException naming it. The root is a ViewFlipper passed as both the outer and the
 * content flipper, and the binding keeps seven of the nineteen views it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class WebViewBinding {
  /**
   * The layout root.
   */
  public final ViewFlipper flipper;
  public final FrameLayout emailLayout;
  /**
   * The same object as flipper, since inflate passes the root for both.
   */
  public final ViewFlipper contentFlipper;
  /**
   * Bound from id progress, not from id loading.
   */
  public final ProgressBar progress;
  /**
   * Bound from id text2, which arrives through the titleText parameter.
   */
  public final MaterialTextView text2;
  /**
   * Bound from id tryAgain.
   */
  public final MaterialButton retryButton;
  /**
   * Bound from id webview.
   */
  public final WebView webview;

  /**
   * Six MaterialTextView parameters and two ProgressBar parameters share types, so swapped
   * arguments still compile. Exchanging loading and progressBar would make progress hold the other
   * bar.
   */
  public WebViewBinding(ViewFlipper flipper, View btnDivider, FrameLayout emailLayout, ConstraintLayout errorLayout, ViewFlipper contentFlipper,ImageView imageView, LinearLayout linearLayout2 , LinearLayout linearLayout3 , ProgressBar loading , ProgressBar progressBar, MaterialTextView talkTv, MaterialTextView talkTv2, MaterialTextView text1View, MaterialTextView titleText, MaterialTextView titleView, View topDivider, MaterialTextView troubleshootingTv, MaterialButton retryButton, WebView webView) {
    this.flipper = flipper;
    this.emailLayout = emailLayout;
    this.contentFlipper = contentFlipper;
    this.progress = progressBar;
    this.text2 = titleText;
    this.retryButton = retryButton;
    this.webview = webView;
  }

  public ViewFlipper getRoot() {
    return flipper;
  }

  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
    int layoutId = R.layout.fragment_tools_webview;
    boolean attachOnInflate = false;
    // Inflated unattached and added afterwards, so root is the layout root in both cases.
    View root = inflater.inflate(layoutId, parent, attachOnInflate);
    if (attachToParent) {
      parent.addView(root);
    }

    // id is reassigned before each lookup, so the failure message names the view that was missing.
    int id = R.id.btnDivider;
    View btnDivider = (View)root.findViewById(id);
    if(btnDivider != null) {
      id = R.id.emailLayout;
      FrameLayout emailLayout = (FrameLayout)root.findViewById(id);
      if(emailLayout != null) {
        id = R.id.errorLayout;
        ConstraintLayout errorLayout = (ConstraintLayout)root.findViewById(id);
        if(errorLayout != null) {
          // The root view itself is the flipper.
          ViewFlipper flipper = (ViewFlipper)root;
          id = R.id.imageView;
          ImageView imageView = (ImageView)root.findViewById(id);
          if(imageView != null) {
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout)root.findViewById(id);
            if(linearLayout2 != null) {
              id = R.id.linearLayout3;
              LinearLayout linearLayout3 = (LinearLayout)root.findViewById(id);
              if(linearLayout3 != null) {
                id = R.id.loading;
                ProgressBar loading = (ProgressBar)root.findViewById(id);
                if(loading != null) {
                  id = R.id.progress;
                  ProgressBar progress = (ProgressBar)root.findViewById(id);
                  if(progress != null) {
                    id = R.id.talkTv;
                    MaterialTextView talkTv = (MaterialTextView)root.findViewById(id);
                    if(talkTv != null) {
                      id = R.id.talkTv2;
                      MaterialTextView talkTv2 = (MaterialTextView)root.findViewById(id);
                      if(talkTv2 != null) {
                        id = R.id.text1;
                        MaterialTextView  text1= (MaterialTextView)root.findViewById(id);
                        if(text1 != null) {
                          id = R.id.text2;
                          MaterialTextView text2 = (MaterialTextView)root.findViewById(id);
                          if(text2 != null) {
                            id = R.id.titleTv;
                            MaterialTextView titleTv = (MaterialTextView)root.findViewById(id);
                            if(titleTv != null) {
                              id = R.id.topDiivder;
                              View topDivider = (View)root.findViewById(id);
                              if(topDivider != null) {
                                id = R.id.troubleshootingTv;
                                MaterialTextView troubleshootingTv = (MaterialTextView)root.findViewById(id);
                                if(troubleshootingTv != null) {
                                  id = R.id.tryAgain;
                                  MaterialButton tryAgain = (MaterialButton)root.findViewById(id);
                                  if(tryAgain != null) {
                                    id = R.id.webview;
                                    WebView webview = (WebView)root.findViewById(id);
                                    if(webview != null) {
                                      // flipper fills both the first and the fifth positions.
                                      return new WebViewBinding(flipper, btnDivider, emailLayout, errorLayout, flipper, imageView , linearLayout2, linearLayout3, loading, progress, talkTv, talkTv2, text1, text2, titleTv, topDivider, troubleshootingTv, tryAgain, webview);                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // For example, if talkTv2 is absent, id is R.id.talkTv2, and text1 and the later ids are never
    // looked up.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
