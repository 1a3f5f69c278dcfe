/*
 * View state carrying the loaded server rows and an optional loading flag, compared, hashed and
 * printed from those two fields.
 */
package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServerListDataState extends ServerListViewState {
    public final Boolean loading;
    public final List<ServerRecyclerItemModel> servers;

    public ServerListDataState() {
        // Mask 3 sets both bits, so the no-argument state has a null list and a null loading flag.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerListDataState)) {
            return false;
        }
        ServerListDataState serverListDataState = (ServerListDataState) other;
        return Intrinsics.areEqual(this.servers, serverListDataState.servers) && Intrinsics.areEqual(this.loading, serverListDataState.loading);
    }

    @Override
    public int hashCode() {
        List<ServerRecyclerItemModel> list = this.servers;
        int i = 0;
        // The hash is 31 times the list hash plus the loading hash, with null counting as 0; for
        // example, an empty list with null loading gives 31 × 1 + 0 = 31.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Boolean bool = this.loading;
        if (bool != null) i = bool.hashCode();
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ServerListDataState(list=");
        stringBuilder.append(this.servers);
        stringBuilder.append(", loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // bit 1 of the mask drops the list, bit 2 drops the loading flag
    public ServerListDataState(List servers, Boolean loading, int mask) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        servers = (mask & 1) != 0 ? null : servers;
        // Example: mask 2 keeps the given list but sets loading to null, which is what
        // ServerListLoadedHandler passes.
        loading = (mask & 2) != 0 ? null : loading;
        this.servers = servers;
        this.loading = loading;
    }
}
