package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerListViewModel;

import app.server.openvpn.GetOpenVpnServerUseCase;

import j.t.h0;
import j.t.k0;

public final class ServerListViewModelFactory implements j.q.a.b {
    public final n.a.a<GetOpenVpnServerUseCase> useCaseProvider;
    public final n.a.a<ServerItemMapper> serverMapperProvider;

    public ServerListViewModelFactory(n.a.a<ServerItemMapper> mapperProvider, n.a.a<GetOpenVpnServerUseCase> useCaseProvider) {
        this.serverMapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public k0 a(h0 handle) {
        return new ServerListViewModel((ServerItemMapper) this.serverMapperProvider.get(), (GetOpenVpnServerUseCase) this.useCaseProvider.get());
    }
}
