/*
 * Creates SignupViewModel instances for Hilt's assisted ViewModel creation from seven Providers:
 * the auth repository, version, OpenVPN server, OneSignal id and terms use cases, analytics
 * tracker and user manager. Each provider is resolved only when create runs, not when the factory
 * is built.
 */
package auth.signup.coroutines;

import com.renlelin.polaris.auth.ui.signup.SignupViewModel;

import app.analytics.AnalyticsTracker;
import app.auth.data.AuthRepository;
import app.domain.usecase.GetTermsAndConditionsUseCase;
import app.domain.usecase.GetVersionUseCase;
import app.domain.onesignal.UpdateOneSignalIdUseCase;
import app.server.openvpn.GetOpenVpnServerUseCase;
import com.renlelin.polaris.user.UserManager;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SignupViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final Provider<GetVersionUseCase> versionProvider;
    public final Provider<GetOpenVpnServerUseCase> openVpnServerProvider;
    public final Provider<UpdateOneSignalIdUseCase> oneSignalIdProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<AuthRepository> repositoryProvider;
    public final Provider<UserManager> userManagerProvider;
    public final Provider<GetTermsAndConditionsUseCase> termsProvider;

    /**
     * Parameter order differs from field order; each argument is stored by name, so reordering
     * parameters changes what callers pass in each slot but not which field gets it.
     */
    public SignupViewModelFactory(Provider<AuthRepository> repositoryProvider, Provider<GetVersionUseCase> versionProvider, Provider<GetOpenVpnServerUseCase> openVpnServerProvider, Provider<UpdateOneSignalIdUseCase> oneSignalIdProvider, Provider<GetTermsAndConditionsUseCase> termsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UserManager> userManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.versionProvider = versionProvider;
        this.openVpnServerProvider = openVpnServerProvider;
        this.oneSignalIdProvider = oneSignalIdProvider;
        this.termsProvider = termsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The handle is unused; all seven values are fetched fresh from their providers on each
        // call, in this order, repository first and user manager last.
        return new SignupViewModel(this.repositoryProvider.get(), this.versionProvider.get(), this.openVpnServerProvider.get(), this.oneSignalIdProvider.get(), this.termsProvider.get(), this.analyticsTrackerProvider.get(), this.userManagerProvider.get());
    }
}
