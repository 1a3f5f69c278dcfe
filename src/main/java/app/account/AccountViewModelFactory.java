package app.account;

import com.renlelin.polaris.account.AccountViewModel;

import app.analytics.AnalyticsTracker;
import app.user.domain.GetUserUseCase;

import j.t.h0;
import j.t.k0;

public final class AccountViewModelFactory implements j.q.a.b {

	public final n.a.a<AnalyticsTracker> accountRepository;
	public final n.a.a<GetUserUseCase> settingsRepository;
	public final n.a.a<AccountArgsMapper> tokenProvider;

	public AccountViewModelFactory(n.a.a<AnalyticsTracker> accountRepository,
			n.a.a<GetUserUseCase> settingsRepository, n.a.a<AccountArgsMapper> tokenProvider) {
		this.accountRepository = accountRepository;
		this.settingsRepository = settingsRepository;
		this.tokenProvider = tokenProvider;
	}

	@Override
	public k0 a(h0 handle) {
		// Each call fetches one instance from every provider and builds a new view model.
		// Constructor order is tracker, user use case, args mapper, whatever the field names say.
		return new AccountViewModel(accountRepository.get(), settingsRepository.get(), tokenProvider.get());
	}
}
