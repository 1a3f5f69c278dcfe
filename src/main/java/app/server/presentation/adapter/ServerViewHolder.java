package app.server.presentation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import app.vpn.client.binding.ItemServerListBinding;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;

public final class ServerViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter sets this once when it creates the holder, and the click listener reads it on
     * each tap.
     */
    public l_2<? super ServerRecyclerItemModel, n_2> onItemClick;
    public final ItemServerListBinding binding;

    public ServerViewHolder(ItemServerListBinding binding) {
        super(binding.root);
        j_2.e(binding, "binding");
        this.binding = binding;
    }
}
