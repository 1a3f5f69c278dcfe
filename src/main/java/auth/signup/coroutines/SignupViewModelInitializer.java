/*
 * Configures a UseCaseResponse for the signup view model so a success stores the returned terms
 * through SignupStateUpdater and an error shows its message through SignupErrorHandler.
 */
package auth.signup.coroutines;

import com.renlelin.polaris.auth.ui.signup.SignupViewModel;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;

public final class SignupViewModelInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupViewModel $viewModel;

    public SignupViewModelInitializer(SignupViewModel signupViewModel) {
        super(1);
        this.$viewModel = signupViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCaseResponse, "$receiver");
        // Unlike SignupViewModelBuilder, no onFinish is set here; both callbacks reach the view
        // model through this object.
        useCaseResponse.onSuccess = new SignupStateUpdater(this);
        useCaseResponse.onError = new SignupErrorHandler(this);
        return Unit.INSTANCE;
    }
}
