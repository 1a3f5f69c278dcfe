/*
 * Click callback for a server row. When the chosen row's id differs from the view model's
 * selectedId, it records that id in ServerListState and switches the view model to the refreshing
 * state. Choosing the server that is already selected changes nothing.
 */
package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerListFragment;
import com.renlelin.polaris.server.presentation.ServerListViewModel;
import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerSelectionHandler extends Lambda implements Function1 {
    public final ServerListFragment fragment;

    public ServerSelectionHandler(ServerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ServerRecyclerItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ServerRecyclerItemModel serverRecyclerItemModel) {
        Intrinsics.checkNotNullParameter(serverRecyclerItemModel, "it");
        // The view model is fetched from the fragment on each click rather than held.
        ServerListViewModel viewModelOf = ServerListFragment.viewModelOf(this.fragment);
        if (viewModelOf == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(serverRecyclerItemModel, "selected");

        String str = serverRecyclerItemModel.id;
        // areEqual also counts a null id against a null selectedId as no change.
        if (!Intrinsics.areEqual((Object) str, (Object) viewModelOf.selectedId)) {
            // The row id, not a display name, is what gets stored in selectedServerName.
            ServerListState.selectedServerName = str;

            // a different server was picked, so the list has to be refreshed
            viewModelOf.mutableState.setValue(ServerListRefreshing.INSTANCE);
        }
    }
}
