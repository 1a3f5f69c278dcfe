package app.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.domain.usecase.GetVersionUseCase;
import app.server.openvpn.smart.GetSmartServerUseCase;
import app.update.model.CheckVersionUseCase;
import com.renlelin.polaris.user.UserManager;
import app.user.domain.CheckUserHasActivePackageUseCase;
import com.renlelin.polaris.splash.SplashViewModel;

import javax.inject.Provider;

/**
 * Builds SplashViewModel for Hilt's assisted ViewModel creation from five providers, each drawn
 * once per create.
 */
public final class SplashViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Supplies the CheckVersionUseCase, which is the first constructor argument.
     */
    public final Provider<CheckVersionUseCase> authRepositoryProvider;
    /**
     * Supplies the GetSmartServerUseCase, which is the second constructor argument.
     */
    public final Provider<GetSmartServerUseCase> updateRepositoryProvider;
    /**
     * Supplies the GetVersionUseCase, which is the third constructor argument.
     */
    public final Provider<GetVersionUseCase> configRepositoryProvider;
    /**
     * Supplies the UserManager, which is the fourth constructor argument.
     */
    public final Provider<UserManager> tokenStoreProvider;
    /**
     * Supplies the CheckUserHasActivePackageUseCase, which is the fifth constructor argument.
     */
    public final Provider<CheckUserHasActivePackageUseCase> billingHelperProvider;

    public SplashViewModelFactory(Provider<CheckVersionUseCase> authRepositoryProvider,
                                  Provider<GetSmartServerUseCase> updateRepositoryProvider,
                                  Provider<GetVersionUseCase> configRepositoryProvider,
                                  Provider<UserManager> tokenStoreProvider,
                                  Provider<CheckUserHasActivePackageUseCase> billingHelperProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.updateRepositoryProvider = updateRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.billingHelperProvider = billingHelperProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // The arguments are matched by position only, so reordering the provider fields or
        // parameters passes the wrong type. The SavedStateHandle is not used.
        return new SplashViewModel(authRepositoryProvider.get(), updateRepositoryProvider.get(), configRepositoryProvider.get(), tokenStoreProvider.get(), billingHelperProvider.get());
    }

}
