package auth.signup.coroutines;

import o.n_2;

public final class SignupErrorHandler extends o.s.c.k_2 implements o.s.b.l_2 {
    public final SignupViewModelInitializer parent;

    public SignupErrorHandler(SignupViewModelInitializer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        o.s.c.j_2.e(th, "it");
        // Mask 5 nulls terms and navigateToBilling, so the posted state carries only the
        // throwable's message, which may be null.
        this.parent.$viewModel.signupState.j(new SignupViewState(null, th.getMessage(), null, 5));
        return n_2.a;
    }
}
