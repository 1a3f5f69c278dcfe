/*
 * Creates SplashViewModel instances for the assisted ViewModel factory, handing each new model a
 * GetVersionUseCase from the provider.
 */
package app.auth.splash;

import com.renlelin.polaris.auth.ui.splash.SplashViewModel;

import app.domain.usecase.GetVersionUseCase;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SplashViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {

    public final Provider<GetVersionUseCase> repositoryProvider;

    public SplashViewModelFactory(Provider<GetVersionUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Calls get() on each create, so whether models share one use case depends on the
        // provider.
        return new SplashViewModel(repositoryProvider.get());
    }
}
