/*
 * Error callback of the server lookup that LoginStateBuilder sets up. It reaches the view model
 * through five parent links and publishes the throwable's message with loading false.
 */
package app.auth.login;

import app.base.livedata.MutableStateLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorState extends Lambda implements Function1 {
    public final LoginStateBuilder this$0;

    @Override
    public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        Intrinsics.checkNotNullParameter(it, "it");
        MutableStateLiveData<LoginViewState> mutableState = this.this$0.this$0.this$0.this$0.this$0.viewModel.mutableState;
        Boolean loading = false;
        // Mask 29 keeps only error and loading; a throwable with no message gives a null error.
        String message = it.getMessage();

        mutableState.setValue(
                new LoginViewState(null, message, null, null, null, loading, 29)
        );
        return Unit.INSTANCE;
    }

    public ShowErrorState(LoginStateBuilder parent) {
        super(1);
        this.this$0 = parent;
    }
}
