/*
 * Success callback for the account load. It takes the user entity from the result, maps it to
 * account arguments with the view model's mapper, and publishes that as the new state.
 */
package app.account;

import com.renlelin.polaris.account.AccountViewModel;

import app.domain.usecase2.UseCaseResult;
import app.user.domain.model.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadSuccessHandler extends Lambda implements Function1 {

	public final AccountBinder binder;

	public LoadSuccessHandler(AccountBinder binder) {
		super(1);
		this.binder = binder;
	}

	@Override
	public Object invoke(Object o) {
		UseCaseResult it = (UseCaseResult) o;
		Intrinsics.checkNotNullParameter(it, "it");
		AccountViewModel model = this.binder.viewModel;
		Object userEntityObject = it.data;
		// The cast expects data to be a UserEntity. Any other non-null type throws
		// ClassCastException.
		UserEntity userEntity = (UserEntity) userEntityObject;
		model.mutableState.setValue(new AccountViewState(
				model.userEntityAccountMapper.toAccountArgs(userEntity), false, null, 6));
		return Unit.INSTANCE;
	}
}
