/*
 * Binds subscription package cards in a RecyclerView. onCreateViewHolder inflates
 * item_subscription_package, checks that eleven child views exist and passes the adapter's click
 * callback to the new holder; onBindViewHolder fills title, description, price, annual amount,
 * per-period text, save labels and selection styling from a SubscriptionPackage. Each branch sets
 * the visibility of every view it touches in both states, since holders are recycled and would
 * otherwise keep state from the previous item. Clicks go through SubscriptionPackageClickListener
 * to the holder's callback.
 */
package subscription.packages;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.base.ItemDiffCallback;
import app.ui.binding.ItemSubscriptionPackageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class SubscriptionPackageAdapter extends ListAdapter {
    /**
     * Copied into each holder only when that holder is created, so a value assigned later reaches
     * holders created afterwards but not ones already built.
     */
    public Function1<? super SubscriptionPackage, Unit> onItemClickListener;

    public SubscriptionPackageAdapter() {
        super(new ItemDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionPackageViewHolder subscriptionPackageViewHolder = (SubscriptionPackageViewHolder) holder;
        // A null item skips binding entirely, leaving the holder's previous content in place.
        SubscriptionPackage item = (SubscriptionPackage) getItem(position);
        if (item != null) {

            //Set Title
            TextView titleTv = subscriptionPackageViewHolder.viewBinding.titleTv;
            titleTv.setText(item.title);

            //Set description
            TextView descriptionTv = subscriptionPackageViewHolder.viewBinding.descriptionTv;
            descriptionTv.setText(item.description);

            //Set Price
            TextView priceTv = subscriptionPackageViewHolder.viewBinding.priceTv;
            ViewGroup containerCnl = subscriptionPackageViewHolder.viewBinding.root;
            // Formats periodValue with billing_amount_text_style, the same format used below for
            // the undiscounted amount.
            priceTv.setText(containerCnl.getResources().getString(R.string.billing_amount_text_style, item.periodValue));

            //Set annual amount
            double totalAmount = item.totalAmount;
            Double totalAmountWithoutDiscount = item.totalAmountWithoutDiscount;
            String title = item.title;
            int indexAmountLine;
            // A non-null totalAmountWithoutDiscount selects the discount text, holding both the
            // original and the current total; null falls back to the current total and title only.
            if (totalAmountWithoutDiscount != null) {

                ViewGroup root = subscriptionPackageViewHolder.viewBinding.root;
                //Set BigText
                Double totalAmountWithoutDiscount2 = totalAmountWithoutDiscount;
                // Format arguments are ordered original amount, current amount, title, and must
                // stay in the order the placeholders of billing_annual_with_discount_text_style
                // expect.
                String str = root.getResources().getString(
                        R.string.billing_annual_with_discount_text_style,
                        totalAmountWithoutDiscount2,
                        totalAmount,
                        title);
                // The next string uses the same format as the price line, so the indexOf below
                // looks for exactly that text inside str.
                ViewGroup root2 = subscriptionPackageViewHolder.viewBinding.root;

                //Set SmallText
                String str2 = root2.getResources().getString(
                        R.string.billing_amount_text_style,
                        totalAmountWithoutDiscount2
                );

                //Start Create SpannableString Builder
                subscriptionPackageViewHolder.viewBinding.annualAmountTv.setText(str, TextView.BufferType.SPANNABLE);

                // Finds the first case-sensitive occurrence of str2 in str, searching from index
                // 0, and gives -1 when it is absent; for example if str2 is "$59.99" and begins at
                // index 12, the matching range is 12 to 18.
                indexAmountLine = StringsKt.indexOf(str, str2, 0, false);

                AppCompatTextView textViewSpannable = subscriptionPackageViewHolder.viewBinding.annualAmountTv;

                // Reads back the text just set; because it was set with BufferType.SPANNABLE, this
                // is the view's spannable copy.
                CharSequence charSequence = textViewSpannable.getText();

                // Strike through the amount without discount
                Spannable spannableThrough = SpannableString.valueOf(charSequence);
                spannableThrough.setSpan(new StrikethroughSpan(), indexAmountLine, indexAmountLine + str2.length(), 33);

                //Stat Create Color
                Spannable spannable = SpannableString.valueOf(charSequence);

                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 5, 8, 18);

            } else {

                //BigText
                ViewGroup annualRoot = subscriptionPackageViewHolder.viewBinding.root;

                // Without a discount the annual text shows only the current total and the title,
                // through billing_annual_text_style.
                String str = annualRoot.getResources().getString(
                        R.string.billing_annual_text_style,
                        totalAmount,
                        title
                );

                TextView annualTextView = subscriptionPackageViewHolder.viewBinding.annualAmountTv;
                annualTextView.setText(str);

            }

            //Description
            if (item.description == null) {
                // A null description hides the description view; otherwise it is shown again,
                // undoing a GONE left by an earlier bind.
                TextView descriptionTv2 = subscriptionPackageViewHolder.viewBinding.descriptionTv;
                descriptionTv2.setVisibility(View.GONE);
            } else {
                TextView descriptionTv2 = subscriptionPackageViewHolder.viewBinding.descriptionTv;
                descriptionTv2.setVisibility(View.VISIBLE);
            }

            //Per month text, hidden when there is no period type
            String str3 = item.periodType;
            // Evaluates to 1 when periodType is null or empty, which hides the per-period view;
            // any non-empty value shows it with that text, so "" hides it while "month" shows
            // "month".
            if ((str3 != null && str3.length() != 0 ? 0 : 1) != 0) {
                TextView perMonthTv = subscriptionPackageViewHolder.viewBinding.perMonthTv;
                perMonthTv.setVisibility(View.GONE);
            } else {
                TextView perMonthTv = subscriptionPackageViewHolder.viewBinding.perMonthTv;
                perMonthTv.setVisibility(View.VISIBLE);
                TextView perMonthTv2 = subscriptionPackageViewHolder.viewBinding.perMonthTv;
                perMonthTv2.setText(item.periodType);
            }

            // Exclusive packages show the exclusive container, pink description text and the save
            // label in saveTvExclusive; others hide the container, use black description text and
            // put the save label in saveTv.
            if (item.isExclusive) {
                //Show save text, hide old save text
                ViewGroup exclusiveContainer = subscriptionPackageViewHolder.viewBinding.exclusiveContainer;
                exclusiveContainer.setVisibility(View.VISIBLE);
                subscriptionPackageViewHolder.viewBinding.descriptionTv.setTextColor(subscriptionPackageViewHolder.getColor(R.color.pink_400));
                String str4 = item.save;
                // A null save hides both save labels; otherwise saveTv stays hidden and only
                // saveTvExclusive shows it, formatted with billing_save_text_style.
                if (str4 == null) {
                    TextView textSave = subscriptionPackageViewHolder.viewBinding.saveTv;
                    textSave.setVisibility(View.GONE);
                    TextView saveTvExclusive = subscriptionPackageViewHolder.viewBinding.saveTvExclusive;
                    saveTvExclusive.setVisibility(View.GONE);
                } else {
                    TextView textSave = subscriptionPackageViewHolder.viewBinding.saveTv;
                    textSave.setVisibility(View.GONE);
                    TextView saveTvExclusive = subscriptionPackageViewHolder.viewBinding.saveTvExclusive;
                    saveTvExclusive.setVisibility(View.VISIBLE);
                    saveTvExclusive.setText(containerCnl.getResources().getString(R.string.billing_save_text_style, str4));
                }
            } else {
                //Show old save text, hide exclusive save text
                str3 = item.save;
                // Same rule for non-exclusive packages with the roles swapped, saveTv being the
                // shown label; str3 is reused here to hold save instead of periodType.
                if (str3 == null) {
                    TextView saveTv = subscriptionPackageViewHolder.viewBinding.saveTv;
                    saveTv.setVisibility(View.GONE);
                    TextView saveTvExclusive = subscriptionPackageViewHolder.viewBinding.saveTvExclusive;
                    saveTvExclusive.setVisibility(View.GONE);
                } else {
                    TextView textSave = subscriptionPackageViewHolder.viewBinding.saveTv;
                    textSave.setVisibility(View.VISIBLE);
                    TextView saveTvExclusive = subscriptionPackageViewHolder.viewBinding.saveTvExclusive;
                    saveTvExclusive.setVisibility(View.GONE);
                    textSave.setText(containerCnl.getResources().getString(R.string.billing_save_text_style, str3));
                }
                ViewGroup exclusiveContainer = subscriptionPackageViewHolder.viewBinding.exclusiveContainer;
                exclusiveContainer.setVisibility(View.GONE);
                subscriptionPackageViewHolder.viewBinding.descriptionTv.setTextColor(subscriptionPackageViewHolder.getColor(R.color.black));
            }

            // Selected cards are checked, get a windows_blue stroke 5 pixels wide and hide the
            // check placeholder; unselected ones are unchecked, get a grey_200 stroke of width 1
            // and show it.
            if (item.isSelected) {

                ImageView checkHolderIv = subscriptionPackageViewHolder.viewBinding.checkHolderIv;
                checkHolderIv.setVisibility(View.GONE);
                MaterialCardView cardView2 = subscriptionPackageViewHolder.viewBinding.container;
                cardView2.setChecked(true);
                cardView2.setStrokeColor(subscriptionPackageViewHolder.getColor(R.color.windows_blue));
                cardView2.setStrokeWidth(5);
            } else {
                MaterialCardView cardView = subscriptionPackageViewHolder.viewBinding.container;
                cardView.setChecked(false);
                ImageView checkHolderIv = subscriptionPackageViewHolder.viewBinding.checkHolderIv;
                checkHolderIv.setVisibility(View.VISIBLE);
                cardView.setStrokeColor(subscriptionPackageViewHolder.getColor(R.color.grey_200));
                cardView.setStrokeWidth(1);
            }
            // A new listener per bind captures this holder and the current item, so a click
            // reports the package bound most recently rather than one from an earlier bind.
            subscriptionPackageViewHolder.viewBinding.container.setOnClickListener(new SubscriptionPackageClickListener(subscriptionPackageViewHolder, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int missingId;
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_package, parent, false);

            // Lookups run in a fixed order and stop at the first absent view; the matching else
            // branch stores that view's id in missingId so the exception can name it.
            MaterialTextView materialTextView = view.findViewById(R.id.annualAmountTv);
            if (materialTextView != null) {

                AppCompatImageView imageView = view.findViewById(R.id.checkHolderIv);
                if (imageView != null) {

                    MaterialCardView materialCardView = view.findViewById(R.id.container);
                    if (materialCardView != null) {

                        MaterialTextView materialTextView3 = view.findViewById(R.id.descriptionTv);
                        if (materialTextView3 != null) {

                            ConstraintLayout constraintLayout = view.findViewById(R.id.exclusiveContainer);
                            if (constraintLayout != null) {

                                Guideline guideline = view.findViewById(R.id.guideline3);
                                if (guideline != null) {

                                    MaterialTextView perMonth = view.findViewById(R.id.perMonthTv);
                                    if (perMonth != null) {

                                        MaterialTextView priceTv = view.findViewById(R.id.priceTv);
                                        if (priceTv != null) {

                                            MaterialTextView saveTv = view.findViewById(R.id.saveTv);
                                            if (saveTv != null) {

                                                MaterialTextView saveTvExclusive = view.findViewById(R.id.saveTvExclusive);
                                                if (saveTvExclusive != null) {

                                                    MaterialTextView titleTv = view.findViewById(R.id.titleTv);
                                                    if (titleTv != null) {

                                                        // The root is cast to ConstraintLayout, and the
                                                        // binding takes the eleven views in this argument
                                                        // order.
                                                        ItemSubscriptionPackageBinding binding = new ItemSubscriptionPackageBinding((ConstraintLayout) view, materialTextView, imageView, materialCardView, materialTextView3, constraintLayout, guideline, perMonth, priceTv, saveTv, saveTvExclusive, titleTv);
                                                        SubscriptionPackageViewHolder viewHolder = new SubscriptionPackageViewHolder(binding);
                                                        // The holder keeps the adapter's callback as it is
                                                        // at this moment; if that is null, clicks on this
                                                        // holder do nothing.
                                                        viewHolder.onItemClickListener = this.onItemClickListener;
                                                        return viewHolder;
                                                    }
                                                    missingId = R.id.titleTv;
                                                } else {
                                                    missingId = R.id.saveTvExclusive;
                                                }
                                            } else {
                                                missingId = R.id.saveTv;
                                            }
                                        } else {
                                            missingId = R.id.priceTv;
                                        }
                                    } else {
                                        missingId = R.id.perMonthTv;
                                    }
                                } else {
                                    missingId = R.id.guideline3;
                                }
                            } else {
                                missingId = R.id.exclusiveContainer;
                            }
                        } else {
                            missingId = R.id.descriptionTv;
                        }
                    } else {
                        missingId = R.id.container;
                    }
                } else {
                    missingId = R.id.checkHolderIv;
                }
            } else {
                missingId = R.id.annualAmountTv;
            }

        // Reached only after a failed lookup, naming the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
