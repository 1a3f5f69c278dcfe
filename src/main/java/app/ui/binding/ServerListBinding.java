package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ServerListBinding {
  public final ConstraintLayout root;
  public final RecyclerView list;
  public final ProgressBar progressBar;

  /**
   * Stores all three views as given, with no lookup or null check.
   */
  public ServerListBinding(ConstraintLayout root, RecyclerView list, ProgressBar progressBar) {
    this.root = root;
    this.list = list;
    this.progressBar = progressBar;
  }
}
