/*
 * Success callback of the active-package check. When the result data is true, it continues the
 * login chain by running the version use case with StateBuilderWithError. Otherwise it publishes a
 * state that routes to billing with loading off.
 */
package app.auth.login;

import app.base.livedata.MutableStateLiveData;
import app.domain.usecase2.UseCaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginSuccessHandler extends Lambda implements Function1 {
    public final LoginViewModelStateBuilder this$0;

    @Override
    public Object invoke(Object result) {
        UseCaseResult it = (UseCaseResult) result;
        Intrinsics.checkNotNullParameter(it, "it");
        // data must be a non-null Boolean, because the cast unboxes it.
        if ((Boolean) it.data) {
            this.this$0.viewModel.getVersionUseCase.execute(new StateBuilderWithError(this));
        } else {
            MutableStateLiveData<LoginViewState> mutableState = this.this$0.viewModel.mutableState;
            Boolean navigateToBilling = true;

            // Mask 23 (1+2+4+16) clears error and navigateToHome, leaving navigateToBilling true
            // and loading false.
            Boolean loading = false;
            mutableState.setValue(
                    new LoginViewState(null, null, null, navigateToBilling, null, loading, 23)
            );
        }

        return Unit.INSTANCE;
    }

    public LoginSuccessHandler(LoginViewModelStateBuilder parent) {
        super(1);
        this.this$0 = parent;
    }
}
