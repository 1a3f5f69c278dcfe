/*
 * Error callback for the active-package check that LoginViewModelStateBuilder sets up. It turns
 * the failure into a state whose error is the throwable's message and whose loading is false.
 */
package app.auth.login;

import app.base.livedata.MutableStateLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda implements Function1 {
    public final LoginViewModelStateBuilder this$0;

    @Override
    public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        Intrinsics.checkNotNullParameter(it, "it");
        MutableStateLiveData<LoginViewState> mutableState = this.this$0.viewModel.mutableState;
        Boolean loading = false;
        // Mask 29 (1+4+8+16) clears the navigation flags and keeps error and loading. A throwable
        // without a message gives a null error.
        String message = it.getMessage();

        mutableState.setValue(
                new LoginViewState(null, message, null, null, null, loading, 29)
        );
        return Unit.INSTANCE;
    }

    public LoginErrorHandler(LoginViewModelStateBuilder parent) {
        super(1);
        this.this$0 = parent;
    }
}
