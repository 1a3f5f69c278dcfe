package auth.signup.coroutines;

import o.n_2;

public final class SignupErrorLauncher extends o.s.c.k_2 implements o.s.b.l_2 {
    public final SignupViewModelBuilder parent;

    public SignupErrorLauncher(SignupViewModelBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        o.s.c.j_2.e(th, "it");
        // The error is not handled inline. It is handed to a SignupErrorContinuation started
        // through M0 with the view model.
        k.e.d.w.e.M0(i.a.b.b.a.V(this.parent.$viewModel), null, null, new SignupErrorContinuation(this, th, null), 3, null);
        return n_2.a;
    }
}
