/*
 * Entry point of the login follow-up chain. It configures a use case response so that an error
 * launches UpdateOneSignalIdErrorCoroutine through ErrorCoroutineLauncher, and completion runs
 * ObserveEffectsAction, which checks for an active package. The caller decides which use case this
 * response belongs to.
 */
package app.auth.login;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.auth.ui.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveStateBuilder extends Lambda implements Function1 {
    public final LoginViewModel viewModel;

    @Override
    public Object invoke(Object receiver) {
        UseCaseResponse response = (UseCaseResponse) receiver;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onError = new ErrorCoroutineLauncher(this);
        response.onFinish = new ObserveEffectsAction(this);
        return Unit.INSTANCE;
    }

    public ObserveStateBuilder(LoginViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
