package app.account;

import com.renlelin.polaris.account.AccountViewModel;

import app.common.result.SuccessResult;
import app.user.domain.model.UserEntity;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class LoadSuccessHandler extends k_2 implements l_2 {

	public final AccountBinder binder;

	public LoadSuccessHandler(AccountBinder binder) {
		super(1);
		this.binder = binder;
	}

	@Override
	public Object invoke(Object o) {
		SuccessResult it = (SuccessResult) o;
		j_2.e(it, "it");
		AccountViewModel model = this.binder.viewModel;
		Object userEntityObject = it.data;
		// The success payload must be a UserEntity, or this cast throws ClassCastException.
		UserEntity userEntity = (UserEntity) userEntityObject;
		// Mask 6 resets loading and error, so only the mapped args come from the arguments.
		model.mutableState.j(new AccountViewState(
				model.userEntityAccountMapper.toAccountArgs(userEntity), false, null, 6));
		return n_2.a;
	}
}
