/*
 * Keeps one package card's views in final fields, each set once by the constructor from its
 * argument as given, with no null checks; eleven of the twelve arguments are kept.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * item_subscription_package: a package card. SubscriptionPackageAdapter looks the views up and
 * builds it; guideline3 is required but not stored.
 */
public final class ItemSubscriptionPackageBinding {
  public final ConstraintLayout root;
  public final MaterialTextView annualAmountTv;
  public final AppCompatImageView checkHolderIv;
  public final MaterialCardView container;
  public final MaterialTextView descriptionTv;
  /**
   * A second ConstraintLayout beside root; the constructor tells the two apart only by position.
   */
  public final ConstraintLayout exclusiveContainer;
  public final MaterialTextView perMonthTv;
  public final MaterialTextView priceTv;
  public final MaterialTextView saveTv;
  public final MaterialTextView saveTvExclusive;
  public final MaterialTextView titleTv;

  /**
   * Order matters: guideline3 sits seventh, between exclusiveContainer and perMonthTv, and the
   * five MaterialTextView slots after it share one type, so a misordered call still compiles and
   * puts text in the wrong view.
   */
  public ItemSubscriptionPackageBinding(ConstraintLayout root, MaterialTextView annualAmountTv, AppCompatImageView checkHolderIv, MaterialCardView container, MaterialTextView descriptionTv, ConstraintLayout exclusiveContainer, Guideline guideline3, MaterialTextView perMonthTv, MaterialTextView priceTv, MaterialTextView saveTv, MaterialTextView saveTvExclusive, MaterialTextView titleTv) {
    this.root = root;
    this.annualAmountTv = annualAmountTv;
    this.checkHolderIv = checkHolderIv;
    this.container = container;
    this.descriptionTv = descriptionTv;
    this.exclusiveContainer = exclusiveContainer;
    this.perMonthTv = perMonthTv;
    this.priceTv = priceTv;
    this.saveTv = saveTv;
    this.saveTvExclusive = saveTvExclusive;
    this.titleTv = titleTv;
  }

}
