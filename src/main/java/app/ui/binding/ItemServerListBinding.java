/*
 * Holds one server-list row's views in final fields, each set once by the constructor from its
 * argument as given, with none checked for null.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * A row of the server list (item_server_list). ServerListAdapter looks the views up and passes
 * them in; all six are kept.
 */
public final class ItemServerListBinding {
  public final ConstraintLayout root;
  public final AppCompatImageView flagImageView;
  public final AppCompatImageView itemServerImgCheck;
  /**
   * A FrameLayout, unlike flagImageView and itemServerImgCheck.
   */
  public final FrameLayout itemServerImgCountyFlag;
  public final MaterialTextView itemServerTvHeader;
  public final MaterialTextView itemServerTvLocation;

  /**
   * Arguments bind by position: swapping the two image views or the two text views still compiles,
   * since their types match, and silently mixes them up.
   */
  public ItemServerListBinding(ConstraintLayout root, AppCompatImageView flagImageView, AppCompatImageView itemServerImgCheck, FrameLayout itemServerImgCountyFlag, MaterialTextView itemServerTvHeader, MaterialTextView itemServerTvLocation) {
    this.root = root;
    this.flagImageView = flagImageView;
    this.itemServerImgCheck = itemServerImgCheck;
    this.itemServerImgCountyFlag = itemServerImgCountyFlag;
    this.itemServerTvHeader = itemServerTvHeader;
    this.itemServerTvLocation = itemServerTvLocation;
  }
}
