/*
 * Gives typed access to the views of fragment_home, whose root is a DrawerLayout. inflate creates
 * the layout and hands its root to bind. bind looks up each required view by id, builds nested
 * bindings for the error panel and three server cards, and passes everything to the constructor by
 * position. A missing required id stops binding with a NullPointerException that names the
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

public final class DrawerBinding {

  public final DrawerLayout drawer;

  /**
   * Bound from id actionLayout.
   */
  public final ConstraintLayout layout;

  /**
   * Bound from id appVersion.
   */
  public final MaterialTextView titleText;

  public final Chronometer chronometer;

  /**
   * Nested binding over the view with id errorLayout, which checks its own required ids.
   */
  public final ErrorDialogBinding errorBinding;

  public final ViewFlipper flipper;

  /**
   * The same object as drawer, because bind passes the root for both DrawerLayout parameters.
   */
  public final DrawerLayout navDrawer;

  public final NavigationView navigationView;

  /**
   * Bound from id imgConnectionStatus.
   */
  public final AppCompatImageView imgConnectionStatus;

  /**
   * Bound from id imgDrawer.
   */
  public final AppCompatImageView iconTwo;

  /**
   * Bound from id linearLayout.
   */
  public final LinearLayout leftSection;

  /**
   * Bound from id logout.
   */
  public final LinearLayout rightSection;

  public final MaterialTextView newsDescription;

  /**
   * Bound from id newsTitle.
   */
  public final MaterialTextView textTwo;

  public final CircularProgressIndicator progress2;

  public final ProgressBar progressBar;

  /**
   * The three server bindings come from ids recentServer, selectedServer and smartServer, in that
   * order.
   */
  public final ServerItemBinding recentServer;
  public final ServerItemBinding serverItemTwo;
  public final ServerItemBinding serverItemThree;
  public final MaterialCardView timeCard;

  public final MaterialTextView tvConnectionStatus;

  public final View viewCurvedStatus;

  /**
   * Keeps twenty-two of the twenty-five views; headerIcon, cardIcon and topDivider are not stored.
   * navDrawer comes from navDrawer1 and viewCurvedStatus from divider1. Several parameters share a type,
   * including two DrawerLayouts, three ServerItemBindings and four image views, so a reordered
   * call still compiles and binds the wrong view.
   */
  public DrawerBinding(DrawerLayout drawer, ConstraintLayout layout, MaterialTextView titleText, Chronometer chronometer, ErrorDialogBinding errorBinding, ViewFlipper flipper, DrawerLayout navDrawer1, NavigationView navigationView, AppCompatImageView headerIcon, AppCompatImageView iconOne, AppCompatImageView iconTwo, LinearLayout leftSection1, LinearLayout rightSection, MaterialTextView textOne, MaterialTextView textTwo, CircularProgressIndicator progressIndicator, ProgressBar progressBar1, ServerItemBinding serverItemOne , ServerItemBinding serverItemTwo , ServerItemBinding serverItemThree, MaterialCardView card, AppCompatImageView cardIcon, MaterialTextView textView1, View topDivider, View divider1) {
    this.drawer = drawer;
    this.layout = layout;
    this.titleText = titleText;
    this.chronometer = chronometer;
    this.errorBinding = errorBinding;
    this.flipper = flipper;
    this.navDrawer = navDrawer1;
    this.navigationView = navigationView;
    this.imgConnectionStatus = iconOne;
    this.iconTwo = iconTwo;
    this.leftSection = leftSection1;
    this.rightSection = rightSection;
    this.newsDescription = textOne;
    this.textTwo = textTwo;
    this.progress2 = progressIndicator;
    this.progressBar = progressBar1;
    this.recentServer = serverItemOne;
    this.serverItemTwo = serverItemTwo;
    this.serverItemThree = serverItemThree;
    this.timeCard = card;
    this.tvConnectionStatus = textView1;
    this.viewCurvedStatus = divider1;
  }

  /**
   * Returns the DrawerLayout root that bind received.
   */
  public DrawerLayout getRoot() {
    return drawer;
  }

  public static DrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    View root = inflater.inflate(R.layout.fragment_home, parent, attach);
    // With attach true, inflate returns parent rather than the new layout, so the new root is
    // taken as parent's last child. With attach false, the returned view is the root itself.
    return bind(attach ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }

  /**
   * r must be a DrawerLayout or the cast throws ClassCastException. Java evaluates arguments left
   * to right, so the first missing id in parameter order is the one reported. For example, without
   * a chronometer view the call fails before errorLayout is looked up.
   */
  public static DrawerBinding bind(View r) {
    return new DrawerBinding((DrawerLayout) r, find(r, R.id.actionLayout), find(r, R.id.appVersion),
        find(r, R.id.chronometer), ErrorDialogBinding.bind(find(r, R.id.errorLayout)), find(r, R.id.flipper),
        (DrawerLayout) r, find(r, R.id.homeNavigationView), null, find(r, R.id.imgConnectionStatus),
        find(r, R.id.imgDrawer), find(r, R.id.linearLayout), find(r, R.id.logout), find(r, R.id.newsDescription),
        find(r, R.id.newsTitle), find(r, R.id.progress2), find(r, R.id.progressBar),
        ServerItemBinding.bind(find(r, R.id.recentServer)), ServerItemBinding.bind(find(r, R.id.selectedServer)),
        ServerItemBinding.bind(find(r, R.id.smartServer)), find(r, R.id.timeCard), null,
        find(r, R.id.tvConnectionStatus), null, find(r, R.id.viewCurvedStatus));
  }

  /**
   * The view type is inferred from the parameter it fills. A view of another type therefore fails
   * with ClassCastException at the call in bind, not here.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      // The message carries the full resource name, in the form package:id/entry.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
