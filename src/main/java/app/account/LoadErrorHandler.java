package app.account;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;
import o.s.c.k_2;

public final class LoadErrorHandler extends k_2 implements l_2 {

	public final AccountBinder binder;

	public LoadErrorHandler(AccountBinder binder) {
		super(1);
		this.binder = binder;
	}

	@Override
	public Object invoke(Object o) {
		Throwable it = (Throwable) o;
		j_2.e(it, "it");
		// Mask 3 clears args and loading; only the message is kept, and it may be null.
		this.binder.viewModel.mutableState.j(new AccountViewState(null, false, it.getMessage(), 3));
		return n_2.a;
	}
}
