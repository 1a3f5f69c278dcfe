/*
 * Forwards a row click to the holder's callback, passing the model that was bound when this
 * listener was created.
 */
package app.server.presentation.adapter;

import android.view.View;

import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import kotlin.jvm.functions.Function1;

public final class ServerClickListener implements View.OnClickListener {
    public final ServerViewHolder holder;
    public final ServerRecyclerItemModel model;

    public ServerClickListener(ServerViewHolder holder, ServerRecyclerItemModel serverRecyclerItemModel) {
        this.holder = holder;
        this.model = serverRecyclerItemModel;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder at click time, and a null callback makes the click
        // do nothing.
        Function1 onItemClick = this.holder.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.model);
        }
    }
}
