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

public final class FragmentHomeBinding {

  public final DrawerLayout drawer;

  public final ConstraintLayout actionLayout;

  public final MaterialTextView appVersion;

  public final Chronometer chronometer;

  public final ErrorDialogBinding errorLayout;

  public final ViewFlipper flipper;

  public final DrawerLayout navDrawer;

  public final NavigationView homeNavigationView;

  public final AppCompatImageView imgConnectionStatus;

  public final AppCompatImageView imgDrawer;

  public final LinearLayout linearLayout;

  public final LinearLayout logout;

  public final MaterialTextView newsDescription;

  public final MaterialTextView newsTitle;

  public final CircularProgressIndicator progress2;

  public final ProgressBar progressBar;

  public final ServerItemBinding recentServer;
  public final ServerItemBinding selectedServer;
  public final ServerItemBinding smartServer;
  public final MaterialCardView timeCard;

  public final MaterialTextView tvConnectionStatus;

  public final View viewCurvedStatus;

  /**
   * Keeps twenty-two of the twenty-five views; headerIcon, cardIcon and topDivider are not stored.
   * navDrawer comes from navDrawer1 and viewCurvedStatus from divider1. Several parameters share a type,
   * including two DrawerLayouts, three ServerItemBindings and four image views, so a reordered
   * call still compiles and binds the wrong view.
   */
  public FragmentHomeBinding(DrawerLayout drawer, ConstraintLayout layout, MaterialTextView titleText, Chronometer chronometer, ErrorDialogBinding errorBinding, ViewFlipper flipper, DrawerLayout navDrawer1, NavigationView navigationView, AppCompatImageView headerIcon, AppCompatImageView iconOne, AppCompatImageView iconTwo, LinearLayout leftSection1, LinearLayout rightSection, MaterialTextView textOne, MaterialTextView textTwo, CircularProgressIndicator progressIndicator, ProgressBar progressBar1, ServerItemBinding serverItemOne , ServerItemBinding serverItemTwo , ServerItemBinding serverItemThree, MaterialCardView card, AppCompatImageView cardIcon, MaterialTextView textView1, View topDivider, View divider1) {
    this.drawer = drawer;
    this.actionLayout = layout;
    this.appVersion = titleText;
    this.chronometer = chronometer;
    this.errorLayout = errorBinding;
    this.flipper = flipper;
    this.navDrawer = navDrawer1;
    this.homeNavigationView = navigationView;
    this.imgConnectionStatus = iconOne;
    this.imgDrawer = iconTwo;
    this.linearLayout = leftSection1;
    this.logout = rightSection;
    this.newsDescription = textOne;
    this.newsTitle = textTwo;
    this.progress2 = progressIndicator;
    this.progressBar = progressBar1;
    this.recentServer = serverItemOne;
    this.selectedServer = serverItemTwo;
    this.smartServer = serverItemThree;
    this.timeCard = card;
    this.tvConnectionStatus = textView1;
    this.viewCurvedStatus = divider1;
  }

  public DrawerLayout getRoot() {
    return drawer;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated fragment_home. rootView must be the DrawerLayout; the three views the
   * constructor does not keep are passed as null.
   */
  public static FragmentHomeBinding bind(View rootView) {
    // id follows each lookup, so the thrown message names the first missing child.
    int id = R.id.actionLayout;
    ConstraintLayout actionLayout = rootView.findViewById(id);
    if (actionLayout != null) {
      id = R.id.appVersion;
      MaterialTextView appVersion = rootView.findViewById(id);
      if (appVersion != null) {
        id = R.id.chronometer;
        Chronometer chronometer = rootView.findViewById(id);
        if (chronometer != null) {
          id = R.id.errorLayout;
          View errorLayout = rootView.findViewById(id);
          if (errorLayout != null) {
            ErrorDialogBinding errorLayoutBinding = ErrorDialogBinding.bind(errorLayout);
            id = R.id.flipper;
            ViewFlipper flipper = rootView.findViewById(id);
            if (flipper != null) {
              DrawerLayout drawer = (DrawerLayout) rootView;
              id = R.id.homeNavigationView;
              NavigationView homeNavigationView = rootView.findViewById(id);
              if (homeNavigationView != null) {
                id = R.id.imgConnectionStatus;
                AppCompatImageView imgConnectionStatus = rootView.findViewById(id);
                if (imgConnectionStatus != null) {
                  id = R.id.imgDrawer;
                  AppCompatImageView imgDrawer = rootView.findViewById(id);
                  if (imgDrawer != null) {
                    id = R.id.linearLayout;
                    LinearLayout linearLayout = rootView.findViewById(id);
                    if (linearLayout != null) {
                      id = R.id.logout;
                      LinearLayout logout = rootView.findViewById(id);
                      if (logout != null) {
                        id = R.id.newsDescription;
                        MaterialTextView newsDescription = rootView.findViewById(id);
                        if (newsDescription != null) {
                          id = R.id.newsTitle;
                          MaterialTextView newsTitle = rootView.findViewById(id);
                          if (newsTitle != null) {
                            id = R.id.progress2;
                            CircularProgressIndicator progress2 = rootView.findViewById(id);
                            if (progress2 != null) {
                              id = R.id.progressBar;
                              ProgressBar progressBar = rootView.findViewById(id);
                              if (progressBar != null) {
                                id = R.id.recentServer;
                                View recentServer = rootView.findViewById(id);
                                if (recentServer != null) {
                                  ServerItemBinding recentServerBinding = ServerItemBinding.bind(recentServer);
                                  id = R.id.selectedServer;
                                  View selectedServer = rootView.findViewById(id);
                                  if (selectedServer != null) {
                                    ServerItemBinding selectedServerBinding = ServerItemBinding.bind(selectedServer);
                                    id = R.id.smartServer;
                                    View smartServer = rootView.findViewById(id);
                                    if (smartServer != null) {
                                      ServerItemBinding smartServerBinding = ServerItemBinding.bind(smartServer);
                                      id = R.id.timeCard;
                                      MaterialCardView timeCard = rootView.findViewById(id);
                                      if (timeCard != null) {
                                        id = R.id.tvConnectionStatus;
                                        MaterialTextView tvConnectionStatus = rootView.findViewById(id);
                                        if (tvConnectionStatus != null) {
                                          id = R.id.viewCurvedStatus;
                                          View viewCurvedStatus = rootView.findViewById(id);
                                          if (viewCurvedStatus != null) {
                                            return new FragmentHomeBinding(drawer, actionLayout, appVersion, chronometer, errorLayoutBinding, flipper, drawer, homeNavigationView, null, imgConnectionStatus, imgDrawer, linearLayout, logout, newsDescription, newsTitle, progress2, progressBar, recentServerBinding, selectedServerBinding, smartServerBinding, timeCard, null, tvConnectionStatus, null, viewCurvedStatus);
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
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
