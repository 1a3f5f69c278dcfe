/*
 * Shows the subscription detail rows in a RecyclerView: each row inflates item_subscription_detail
 * and is wrapped in a StatusBinding, and on bind its text view shows the string resource the item
 * holds. Item comparison is left to the ItemDiffCallback given to the superclass.
 */
package app.billing.presentation.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.base.ItemDiffCallback;
import app.ui.binding.StatusBinding;

/**
 * List adapter for subscription detail rows. The superclass is built with an ItemDiffCallback.
 */
public final class SubscriptionDetailAdapter extends ListAdapter {
    public SubscriptionDetailAdapter() {
        super(new ItemDiffCallback());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionDetailViewHolder subscriptionDetailViewHolder = (SubscriptionDetailViewHolder) holder;
        // getItem reads from the list last submitted; a null entry leaves the row showing whatever
        // text it had before it was recycled.
        SubscriptionDetailRecyclerItem item = (SubscriptionDetailRecyclerItem) getItem(position);
        if (item != null) {
            TextView titleTv = subscriptionDetailViewHolder.binding.textView;
            ViewGroup containerCnl = subscriptionDetailViewHolder.binding.root;
            // item.title is a string resource id, resolved against the row root's resources.
            titleTv.setText(containerCnl.getResources().getString(item.title));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subscription_detail, viewGroup, false);
        // missingId tracks which lookup comes next, so when a view is absent the exception names
        // it: iconIv first, then titleTv.
        int missingId = R.id.iconIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iconIv);
        if (appCompatImageView != null) {
            missingId = R.id.titleTv;
            MaterialTextView materialTextView = (MaterialTextView) inflate.findViewById(R.id.titleTv);
            if (materialTextView != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one or a
                // ClassCastException is thrown.
                StatusBinding binding = new StatusBinding((ConstraintLayout) inflate, appCompatImageView, materialTextView);
                return new SubscriptionDetailViewHolder(binding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
