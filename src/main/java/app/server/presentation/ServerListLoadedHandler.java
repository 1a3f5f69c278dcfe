/*
 * Success callback for the server list load: it stores the returned entities in the shared
 * ServerListState, maps each one to a row model through the view model's mapper, and publishes the
 * rows as a new ServerListDataState.
 */
package app.server.presentation;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;
import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import app.domain.usecase2.UseCaseResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerListLoadedHandler extends Lambda implements Function1 {
    public final ServerListReducer viewModelReducer;


    public ServerListLoadedHandler(ServerListReducer serverListReducer) {
        super(1);
        this.viewModelReducer = serverListReducer;
    }

    @Override
    public Object invoke(Object result) {
        invoke((UseCaseResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(UseCaseResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Object data = result.data;
        // The result data must be a list of ServerEntity; the same list object is stored here and
        // iterated below.
        ServerListState.servers = (List) data;

        final Iterable<ServerEntity> bol;
        bol = (Iterable<ServerEntity>) data;

        // The capacity is the collection's size when the data is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(
                bol, 10));

        for (ServerEntity entity : bol) {
            arrayList.add(viewModelReducer.viewModel.serverEntityToServerRecyclerItemMapper.toItemModel(entity));
        }

        // Mask 2 leaves loading null while keeping the mapped rows.
        this.viewModelReducer.viewModel.mutableState.setValue(new ServerListDataState((List<ServerRecyclerItemModel>) arrayList, null, 2));
    }
}
