/*
 * Creates the account view model for Hilt's assisted view model factory, taking the analytics
 * tracker, the user use case and the args mapper from injected providers.
 */
package app.account;

import com.renlelin.polaris.account.AccountViewModel;

import app.analytics.AnalyticsTracker;
import app.user.domain.GetUserUseCase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class AccountViewModelFactory implements ViewModelAssistedFactory {

	/**
	 * These are providers rather than instances, so each create call gets its dependencies at that
	 * moment. Whether a call returns a fresh object depends on each binding's scope.
	 */
	public final Provider<AnalyticsTracker> analyticsTrackerProvider;
	public final Provider<GetUserUseCase> getUserUseCaseProvider;
	public final Provider<AccountArgsMapper> accountArgsMapperProvider;

	public AccountViewModelFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
			Provider<GetUserUseCase> getUserUseCaseProvider, Provider<AccountArgsMapper> accountArgsMapperProvider) {
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.getUserUseCaseProvider = getUserUseCaseProvider;
		this.accountArgsMapperProvider = accountArgsMapperProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {
		// Each call fetches one instance from every provider and builds a new view model.
		// Constructor order is tracker, user use case, args mapper.
		return new AccountViewModel(analyticsTrackerProvider.get(), getUserUseCaseProvider.get(), accountArgsMapperProvider.get());
	}
}
