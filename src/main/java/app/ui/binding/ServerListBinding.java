/*
 * Holds a list, a progress bar and their ConstraintLayout root. bind checks the list id, then the
 * progress id, and builds the binding only if both exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.polarisvpn.vpn.R;

public final class ServerListBinding {
  public final ConstraintLayout root;
  public final RecyclerView list;
  /**
   * Filled from the progressBar parameter, which bind takes from id progress.
   */
  public final ProgressBar progress;

  public ServerListBinding(ConstraintLayout root, RecyclerView list, ProgressBar progressBar) {
    this.root = root;
    this.list = list;
    this.progress = progressBar;
  }

  /**
   * Binds an inflated fragment_server_list; rootView must be its ConstraintLayout.
   */
  public static ServerListBinding bind(View rootView) {
    int id = R.id.list;
    RecyclerView list = rootView.findViewById(id);
    if (list != null) {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress != null) {
        return new ServerListBinding((ConstraintLayout) rootView, list, progress);
      }
    }
    // Names whichever id failed; if list is missing, progress is never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
