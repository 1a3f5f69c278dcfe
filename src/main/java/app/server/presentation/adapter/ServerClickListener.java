package app.server.presentation.adapter;

import android.view.View;

import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import o.s.b.l_2;

public final class ServerClickListener implements View.OnClickListener {
    public final ServerViewHolder holder;
    public final ServerRecyclerItemModel model;

    public ServerClickListener(ServerViewHolder holder, ServerRecyclerItemModel serverRecyclerItemModel) {
        this.holder = holder;
        this.model = serverRecyclerItemModel;
    }

    @Override
    public final void onClick(View view) {
        l_2 onItemClick = this.holder.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.model);
        }
    }
}
