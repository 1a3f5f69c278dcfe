/*
 * Error callback for the account load that turns the failure into a new screen state carrying its
 * message.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorHandler extends Lambda implements Function1 {

	public final AccountBinder binder;

	public LoadErrorHandler(AccountBinder binder) {
		super(1);
		this.binder = binder;
	}

	@Override
	public Object invoke(Object o) {
		Throwable it = (Throwable) o;
		Intrinsics.checkNotNullParameter(it, "it");
		// Mask 3 resets args to null and loading to false, so only the error message is kept, and
		// that message may itself be null.
		this.binder.viewModel.mutableState.setValue(new AccountViewState(null, false, it.getMessage(), 3));
		return Unit.INSTANCE;
	}
}
