/*
 * Response configuration for the active-package check that ObserveEffectsAction runs. It registers
 * LoginSuccessHandler for success and LoginErrorHandler for failure. It is also the root of the
 * parent chain those nested callbacks follow to reach viewModel.
 */
package app.auth.login;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.auth.ui.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginViewModelStateBuilder extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    @Override
    public Object invoke(Object receiver) {
        UseCaseResponse response = (UseCaseResponse) receiver;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onSuccess = new LoginSuccessHandler(this);
        response.onError = new LoginErrorHandler(this);
        return Unit.INSTANCE;
    }

    public LoginViewModelStateBuilder(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
