/*
 * Assisted factory that builds LoginViewModel from seven dependency providers. Each create call
 * takes one value from every provider and passes the values in constructor order: auth repository,
 * the version, server and id-update use cases, the active-package check, the analytics tracker and
 * the user manager. Whether a get returns a fresh object or a shared one depends on how that
 * provider is bound. The saved-state handle is not passed to the view model.
 */
package app.auth.login;

import com.renlelin.polaris.auth.ui.login.LoginViewModel;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.auth.data.AuthRepository;
import app.domain.usecase.GetVersionUseCase;
import app.domain.onesignal.UpdateOneSignalIdUseCase;
import app.server.openvpn.GetOpenVpnServerUseCase;
import com.renlelin.polaris.user.UserManager;
import app.user.domain.CheckUserHasActivePackageUseCase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class LoginViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    /**
     * Providers are stored instead of instances, so each dependency is created only when a view
     * model is requested.
     */
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<GetVersionUseCase> getVersionUseCaseProvider;
    public final Provider<GetOpenVpnServerUseCase> getOpenVpnServerUseCaseProvider;
    public final Provider<UpdateOneSignalIdUseCase> updateOneSignalIdUseCaseProvider;
    public final Provider<CheckUserHasActivePackageUseCase> checkUserHasActivePackageUseCaseProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<UserManager> userManagerProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The argument order must match the LoginViewModel constructor.
        return new LoginViewModel(
                this.authRepositoryProvider.get(),
                this.getVersionUseCaseProvider.get(),
                this.getOpenVpnServerUseCaseProvider.get(),
                this.updateOneSignalIdUseCaseProvider.get(),
                this.checkUserHasActivePackageUseCaseProvider.get(),
                this.analyticsProvider.get(),
                this.userManagerProvider.get());
    }

    /**
     * The constructor only stores the providers; nothing is resolved until create runs.
     */
    public LoginViewModelFactory(Provider<AuthRepository> authRepositoryProvider, Provider<GetVersionUseCase> getVersionUseCaseProvider, Provider<GetOpenVpnServerUseCase> getOpenVpnServerUseCaseProvider, Provider<UpdateOneSignalIdUseCase> updateOneSignalIdUseCaseProvider, Provider<CheckUserHasActivePackageUseCase> checkUserHasActivePackageUseCaseProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<UserManager> userManagerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.getVersionUseCaseProvider = getVersionUseCaseProvider;
        this.getOpenVpnServerUseCaseProvider = getOpenVpnServerUseCaseProvider;
        this.updateOneSignalIdUseCaseProvider = updateOneSignalIdUseCaseProvider;
        this.checkUserHasActivePackageUseCaseProvider = checkUserHasActivePackageUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.userManagerProvider = userManagerProvider;
    }
}
