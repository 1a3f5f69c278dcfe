package app.ui.base;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The list adapters' item callback: an item is the same item when ViewStateFilter.matches says so,
 * and has the same contents when equals does.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<ViewStateFilter> {
    @Override
    public boolean areItemsTheSame(ViewStateFilter oldItem, ViewStateFilter newItem) {
        return oldItem.matches(newItem);
    }

    @Override
    public boolean areContentsTheSame(ViewStateFilter oldItem, ViewStateFilter newItem) {
        return oldItem.equals(newItem);
    }
}
