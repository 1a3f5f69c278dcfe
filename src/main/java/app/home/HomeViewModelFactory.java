/*
 * Assisted factory that builds a HomeViewModel from ten injected providers. The providers are
 * stored at construction and only dereferenced inside create, so each view model gets whatever
 * instances the providers hand out at that moment. The dependency graph is not touched until a
 * view model is actually requested.
 */
package app.home;

import app.account.AccountArgsMapper;
import app.analytics.AnalyticsTracker;
import app.data.local.GetSavedLocalDataUseCase;
import app.data.news.entity.GetLastNewsUseCase;
import app.server.openvpn.GetOpenVpnServerUseCase;
import app.server.openvpn.update.UpdateSelectedServerUseCase;
import app.user.domain.GetUserCredentialUseCase;
import app.user.domain.GetUserUseCase;
import app.vpn.ui.model.ServerMapper;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class HomeViewModelFactory implements ViewModelAssistedFactory
{
    /**
     * Field names do not match the provided types; go by the generic type: this supplies
     * ServerMapper, and the following fields supply GetLastNewsUseCase, GetOpenVpnServerUseCase
     * and so on, in constructor order.
     */
    public final Provider<ServerMapper> viewStateProvider;
    public final Provider<GetLastNewsUseCase> serverStoreProvider;
    public final Provider<GetOpenVpnServerUseCase> secureStoreProvider;
    public final Provider<ErrorMapper> errorMapperProvider;
    public final Provider<GetSavedLocalDataUseCase> localDataProvider;
    public final Provider<GetUserUseCase> vpnConfigProvider;
    public final Provider<AccountArgsMapper> userProvider;
    public final Provider<UpdateSelectedServerUseCase> newsProvider;
    public final Provider<GetUserCredentialUseCase> recentServerProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    public HomeViewModelFactory(final Provider<ServerMapper> viewStateProvider, final Provider<GetLastNewsUseCase> serverStoreProvider, final Provider<GetOpenVpnServerUseCase> secureStoreProvider, final Provider<ErrorMapper> errorMapperProvider, final Provider<GetSavedLocalDataUseCase> localDataProvider, final Provider<GetUserUseCase> vpnConfigProvider, final Provider<AccountArgsMapper> userProvider, final Provider<UpdateSelectedServerUseCase> newsProvider, final Provider<GetUserCredentialUseCase> recentServerProvider, final Provider<AnalyticsTracker> analyticsProvider) {
        this.viewStateProvider = viewStateProvider;
        this.serverStoreProvider = serverStoreProvider;
        this.secureStoreProvider = secureStoreProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.localDataProvider = localDataProvider;
        this.vpnConfigProvider = vpnConfigProvider;
        this.userProvider = userProvider;
        this.newsProvider = newsProvider;
        this.recentServerProvider = recentServerProvider;
        this.analyticsProvider = analyticsProvider;
    }
    
    @Override
    public ViewModel create(final SavedStateHandle handle) {
        // Every call invokes get() on all ten providers, so unscoped dependencies are built fresh
        // per view model. Values are passed positionally, in field order: ServerMapper,
        // GetLastNewsUseCase, GetOpenVpnServerUseCase, ErrorMapper, GetSavedLocalDataUseCase,
        // GetUserUseCase, AccountArgsMapper, UpdateSelectedServerUseCase,
        // GetUserCredentialUseCase, AnalyticsTracker.
        return new HomeViewModel(this.viewStateProvider.get(), this.serverStoreProvider.get(), this.secureStoreProvider.get(), this.errorMapperProvider.get(), this.localDataProvider.get(), this.vpnConfigProvider.get(), this.userProvider.get(), this.newsProvider.get(), this.recentServerProvider.get(), this.analyticsProvider.get());
    }
}
