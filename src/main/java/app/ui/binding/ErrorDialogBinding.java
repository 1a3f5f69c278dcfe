/*
 * Binds the error panel layout. bind checks nine ids in a fixed order and stops at the first
 * missing one. Only when all nine are present does it cast the root to ScrollView and build the
 * binding, which keeps just the cancel and try-again buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class ErrorDialogBinding {
  public final MaterialButton cancelButton;
  /**
   * Filled from the view with id tryAgain.
   */
  public final MaterialButton retryButton;

  /**
   * Takes every view of the panel but stores only the two buttons; the other arguments are
   * dropped.
   */
  public ErrorDialogBinding(ScrollView scrollView,MaterialButton cancelButton, LinearLayout infos,AppCompatImageView logo, MaterialTextView text1, MaterialTextView text2, MaterialTextView text3, MaterialTextView text4, MaterialButton retryButton, MaterialTextView  unable) {
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
  }

  public static ErrorDialogBinding bind(View rootView) {
    // id is reassigned before each lookup, so when a check fails it still holds the id that was
    // missing.
    int id = R.id.cancel;
    MaterialButton cancelButton = (MaterialButton)rootView.findViewById(id);
    if(cancelButton != null) {
      id = R.id.infos;
      LinearLayout infos = (LinearLayout)rootView.findViewById(id);
      if(infos != null) {
        id = R.id.logo;
        AppCompatImageView logo = (AppCompatImageView)rootView.findViewById(id);
        if(logo != null) {
          id = R.id.text1;
          MaterialTextView text1 = (MaterialTextView)rootView.findViewById(id);
          if(text1 != null) {
            id = R.id.text2;
            MaterialTextView text2 = (MaterialTextView)rootView.findViewById(id);
            if(text2 != null) {
              id = R.id.text3;
              MaterialTextView text3 = (MaterialTextView)rootView.findViewById(id);
              if(text3 != null) {
                id = R.id.text4;
                MaterialTextView text4 = (MaterialTextView)rootView.findViewById(id);
                if(text4 != null) {
                  id = R.id.tryAgain;
                  MaterialButton tryAgainButton = (MaterialButton)rootView.findViewById(id);

                  if(tryAgainButton != null) {
                    id = R.id.unable;
                    MaterialTextView unable = (MaterialTextView)rootView.findViewById(id);
                    // A root that is not a ScrollView fails this cast with ClassCastException, and
                    // only after all nine views were found.
                    if(unable != null) return new ErrorDialogBinding((ScrollView)rootView, cancelButton, infos, logo , text1, text2, text3, text4, tryAgainButton, unable);
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only on a null lookup. For example, if text3 is absent, id is R.id.text3 and the
    // message names that resource.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
