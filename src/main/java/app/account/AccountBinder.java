/*
 * A one-argument function that sets up a use-case response for the account screen. Invoke installs
 * a success handler and an error handler on the response, and each handler keeps this binder so it
 * can reach viewModel and replace its state.
 */
package app.account;

import com.renlelin.polaris.account.AccountViewModel;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountBinder extends Lambda implements Function1 {

	public final AccountViewModel viewModel;

	public AccountBinder(AccountViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object o) {
		UseCaseResponse response = (UseCaseResponse) o;
		Intrinsics.checkNotNullParameter(response, "$receiver");
		response.onSuccess = new LoadSuccessHandler(this);
		response.onError = new LoadErrorHandler(this);
		return Unit.INSTANCE;
	}
}
