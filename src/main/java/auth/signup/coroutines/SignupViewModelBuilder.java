package auth.signup.coroutines;

import com.renlelin.polaris.auth.ui.signup.SignupViewModel;

import app.domain.usecase2.UseCaseResponse;

import o.n_2;

public final class SignupViewModelBuilder extends o.s.c.k_2 implements o.s.b.l_2 {
    public final SignupViewModel $viewModel;

    public SignupViewModelBuilder(SignupViewModel signupViewModel) {
        super(1);
        this.$viewModel = signupViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) obj;
        o.s.c.j_2.e(useCaseResponse, "$receiver");
        // No onSuccess is set here. Billing navigation is driven from onFinish, and errors go to
        // SignupErrorLauncher.
        useCaseResponse.onError = new SignupErrorLauncher(this);
        useCaseResponse.onFinish = new SignupBillingNavigator(this);
        return n_2.a;
    }
}
