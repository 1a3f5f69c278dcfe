/*
 * Builds VpnViewModel instances under the Hilt assisted-factory contract, taking each dependency
 * from a Provider at creation time rather than at construction.
 */
package app.vpn.ui.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.server.openvpn.config.GetOpenVpnConfigUseCase;
import app.server.openvpn.connected.UpdateLastConnectedUseCase;
import app.setting.autoconnect.domain.GetAutoConnectUseCase;
import app.home.ErrorMapper;

import com.renlelin.polaris.home.presentation.vpn.VpnViewModel;

public final class ViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<GetOpenVpnConfigUseCase> repositoryProvider;
    public final Provider<UpdateLastConnectedUseCase> serverProvider;
    public final Provider<ErrorMapper> connectionProvider;
    public final Provider<GetAutoConnectUseCase> preferencesProvider;
    public final Provider<AnalyticsTracker> localProvider;

    public ViewModelFactory(Provider<GetOpenVpnConfigUseCase> repositoryProvider, Provider<UpdateLastConnectedUseCase> serverProvider, Provider<ErrorMapper> connectionProvider, Provider<GetAutoConnectUseCase> preferencesProvider, Provider<AnalyticsTracker> localProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serverProvider = serverProvider;
        this.connectionProvider = connectionProvider;
        this.preferencesProvider = preferencesProvider;
        this.localProvider = localProvider;
    }

    /**
     * The SavedStateHandle it receives is not passed on to the view model.
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each call asks every provider once, in field order, and passes the results positionally;
        // whether they are new objects depends on how each Provider is bound.
        return new VpnViewModel(
                repositoryProvider.get(),
                serverProvider.get(),
                connectionProvider.get(),
                preferencesProvider.get(),
                localProvider.get());
    }
}
