/*
 * Binds a server row whose root is a MaterialCardView. bind looks up five ids in order and stops
 * at the first missing one with a NullPointerException naming it. Otherwise it builds a binding
 * that keeps four views and drops the flag frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class ServerItemBinding {
  public final MaterialCardView card;
  /**
   * Bound from id flagImageView.
   */
  public final AppCompatImageView flagImage;
  /**
   * Bound from id item_server_img_more.
   */
  public final AppCompatImageView moreImage;
  public final MaterialTextView headerText;
  public final MaterialTextView locationText;

  /**
   * flagFrame is accepted but not stored.
   */
  public ServerItemBinding(MaterialCardView card, AppCompatImageView flagImage, FrameLayout flagFrame, AppCompatImageView moreImage, MaterialTextView headerText, MaterialTextView locationText) {
    this.card = card;
    this.flagImage = flagImage;
    this.moreImage = moreImage;
    this.headerText = headerText;
    this.locationText = locationText;
  }

  public MaterialCardView getRoot() {
    return card;
  }

  public static ServerItemBinding bind(View rootView) {
    // id tracks the current lookup, so the failure message names the view that was missing.
    int id = R.id.flagImageView;
    AppCompatImageView flagImage = (AppCompatImageView)rootView.findViewById(id);
    if(flagImage != null) {
      id = R.id.item_server_img_county_flag;
      FrameLayout countyFlag = (FrameLayout)rootView.findViewById(id);
      if(countyFlag != null) {
        id = R.id.item_server_img_more;
        AppCompatImageView moreImage = (AppCompatImageView)rootView.findViewById(id);
        if(moreImage != null) {
          id = R.id.item_server_tv_header;
          MaterialTextView headerText = (MaterialTextView)rootView.findViewById(id);
          if(headerText != null) {
            id = R.id.item_server_tv_location;
            MaterialTextView locationText = (MaterialTextView)rootView.findViewById(id);
            // The cast runs only after all five views were found; a root of another type then
            // throws ClassCastException.
            if(locationText != null) return new ServerItemBinding((MaterialCardView)rootView, flagImage, countyFlag, moreImage, headerText, locationText);
          }
        }
      }
    }

    // For example, if item_server_tv_header is absent, id is that resource and
    // item_server_tv_location is never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
