/*
 * Holds a row's StatusBinding and hands its root view to RecyclerView as the item view.
 */
package app.billing.presentation.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatusBinding;

public final class SubscriptionDetailViewHolder extends RecyclerView.ViewHolder {
    public final StatusBinding binding;

    public SubscriptionDetailViewHolder(StatusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
