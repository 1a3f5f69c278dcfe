package auth.signup.coroutines;

import o.n_2;

public final class SignupBillingNavigator extends o.s.c.k_2 implements o.s.b.a {
    public final SignupViewModelBuilder parent;

    public SignupBillingNavigator(SignupViewModelBuilder parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        // Mask 3 nulls terms and error, leaving only navigateToBilling set to TRUE.
        this.parent.$viewModel.signupState.j(new SignupViewState(null, null, Boolean.TRUE, 3));
        return n_2.a;
    }
}
