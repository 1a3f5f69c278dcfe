package app.account;

import com.renlelin.polaris.account.AccountViewModel;

import app.common.result.ResultCallbacks;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class AccountBinder extends k_2 implements l_2 {

	public final AccountViewModel viewModel;

	public AccountBinder(AccountViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object o) {
		ResultCallbacks response = (ResultCallbacks) o;
		j_2.e(response, "$receiver");
		// Every call installs new handlers on the callbacks it is given. Both handlers write to
		// this binder's view model state.
		response.onSuccess = new LoadSuccessHandler(this);
		response.onError = new LoadErrorHandler(this);
		return n_2.a;
	}
}
