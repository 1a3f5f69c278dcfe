/*
 * Builds a new ServerListViewModel on each create call, taking a fresh mapper and a fresh server
 * use case from their providers.
 */
package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerListViewModel;

import app.server.openvpn.GetOpenVpnServerUseCase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ServerListViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<GetOpenVpnServerUseCase> useCaseProvider;
    public final Provider<ServerItemMapper> serverMapperProvider;

    /**
     * Note the parameter order: the mapper provider comes first and the use-case provider second,
     * the reverse of the field order.
     */
    public ServerListViewModelFactory(Provider<ServerItemMapper> mapperProvider, Provider<GetOpenVpnServerUseCase> useCaseProvider) {
        this.serverMapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new ServerListViewModel((ServerItemMapper) this.serverMapperProvider.get(), (GetOpenVpnServerUseCase) this.useCaseProvider.get());
    }
}
