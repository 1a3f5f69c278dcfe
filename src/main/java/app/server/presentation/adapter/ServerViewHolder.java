/*
 * Row holder that keeps the inflated row's view binding and the click callback the adapter copies
 * in at creation.
 */
package app.server.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import app.ui.binding.ItemServerListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerViewHolder extends RecyclerView.ViewHolder {

    public Function1<? super ServerRecyclerItemModel, Unit> onItemClick;
    public final ItemServerListBinding binding;

    public ServerViewHolder(ItemServerListBinding binding) {
        // The binding's root view becomes the holder's itemView, which the adapter gives the click
        // listener.
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
