package auth.signup.coroutines;

import com.renlelin.polaris.auth.ui.signup.SignupViewModel;

import app.domain.usecase2.UseCaseResponse;

import o.n_2;

/**
 * Configures a UseCaseResponse so that success stores the terms and failure posts an error-only
 * state. No onFinish is set here.
 */
public final class SignupViewModelInitializer extends o.s.c.k_2 implements o.s.b.l_2 {
    public final SignupViewModel $viewModel;

    public SignupViewModelInitializer(SignupViewModel signupViewModel) {
        super(1);
        this.$viewModel = signupViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        o.s.c.j_2.e(useCaseResponse, "$receiver");
        useCaseResponse.onSuccess = new SignupStateUpdater(this);
        useCaseResponse.onError = new SignupErrorHandler(this);
        return n_2.a;
    }
}
