/*
 * Builds ForgetPasswordViewModel instances for Hilt's assisted ViewModel creation from an auth
 * repository and an analytics tracker, each held as a Provider.
 */
package auth.forgetpassword.login;

import com.renlelin.polaris.auth.ui.password.ForgetPasswordViewModel;

import app.analytics.AnalyticsTracker;
import app.auth.data.AuthRepository;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class ForgetPasswordViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<AuthRepository> repositoryProvider;

    public ForgetPasswordViewModelFactory(Provider<AuthRepository> repositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored; both values are read from their providers on each
        // create call, not when the factory is built, and passed repository first.
        return new ForgetPasswordViewModel(this.repositoryProvider.get(), this.analyticsTrackerProvider.get());
    }
}
