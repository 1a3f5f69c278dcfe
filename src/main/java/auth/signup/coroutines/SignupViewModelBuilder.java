/*
 * Configures a UseCaseResponse for the signup view model: errors go to SignupErrorLauncher and
 * completion to SignupBillingNavigator, with no success handler set here.
 */
package auth.signup.coroutines;

import com.renlelin.polaris.auth.ui.signup.SignupViewModel;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;

public final class SignupViewModelBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupViewModel $viewModel;

    public SignupViewModelBuilder(SignupViewModel signupViewModel) {
        super(1);
        this.$viewModel = signupViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseResponse, "$receiver");
        // Both callbacks keep this builder as their parent so they can reach $viewModel when they
        // run later.
        useCaseResponse.onError = new SignupErrorLauncher(this);
        useCaseResponse.onFinish = new SignupBillingNavigator(this);
        return Unit.INSTANCE;
    }
}
