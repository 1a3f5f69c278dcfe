package app.account;

import com.renlelin.polaris.account.AccountViewModel;

import app.analytics.AnalyticsTracker;
import app.user.domain.GetUserUseCase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class AccountViewModelFactory implements ViewModelAssistedFactory {

	public final Provider<AnalyticsTracker> accountRepository;
	public final Provider<GetUserUseCase> settingsRepository;
	public final Provider<AccountArgsMapper> tokenProvider;

	public AccountViewModelFactory(Provider<AnalyticsTracker> accountRepository,
			Provider<GetUserUseCase> settingsRepository, Provider<AccountArgsMapper> tokenProvider) {
		this.accountRepository = accountRepository;
		this.settingsRepository = settingsRepository;
		this.tokenProvider = tokenProvider;
	}

	@Override
	public ViewModel create(SavedStateHandle handle) {
		// Each call fetches one instance from every provider and builds a new view model.
		// Constructor order is tracker, user use case, args mapper, whatever the field names say.
		return new AccountViewModel(accountRepository.get(), settingsRepository.get(), tokenProvider.get());
	}
}
