package auth.signup.coroutines;

import app.domain.usecase2.UseCaseResult;

import o.n_2;

public final class SignupStateUpdater extends o.s.c.k_2 implements o.s.b.l_2 {
    public final SignupViewModelInitializer parent;

    public SignupStateUpdater(SignupViewModelInitializer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResult result = (UseCaseResult) obj;
        o.s.c.j_2.e(result, "it");
        // Stores the result data as terms without posting any state. The data must be a String or
        // null, or the cast fails.
        this.parent.$viewModel.terms = (String) result.data;
        return n_2.a;
    }
}
