package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerListFragment;
import com.renlelin.polaris.server.presentation.ServerListViewModel;
import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

/**
 * This is the row-click callback. The generic invoke casts to the item model and returns the unit
 * value.
 */
public final class ServerSelectionHandler extends k_2 implements l_2 {
    public final ServerListFragment fragment;

    public ServerSelectionHandler(ServerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ServerRecyclerItemModel) obj);
        return n_2.a;
    }

    public final void invoke(ServerRecyclerItemModel serverRecyclerItemModel) {
        j_2.e(serverRecyclerItemModel, "it");
        ServerListViewModel viewModelOf = ServerListFragment.viewModelOf(this.fragment);
        if (viewModelOf == null) {
            throw null;
        }
        j_2.e(serverRecyclerItemModel, "selected");

        String str = serverRecyclerItemModel.id;
        // Tapping the id that is already selected does nothing. Otherwise the id is stored in
        // shared state before the refresh state is posted.
        if (!j_2.a((Object) str, (Object) viewModelOf.selectedId)) {
            ServerListState.selectedServerName = str;

            // a different server was picked, so the list has to be refreshed
            viewModelOf.mutableState.i(ServerListRefreshing.INSTANCE);
        }
    }
}
