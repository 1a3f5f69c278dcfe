package app.domain.usecase2;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;

public abstract class ResponseUseCase<R> extends UseCase<R> {
    public final void execute(l_2<? super UseCaseResponse<R>, n_2> func) {
        j_2.e(func, "func");
        // func runs before the launch, so callbacks it sets on state are in place when the work
        // starts.
        UseCaseResponse it = state;
        if (it != null) {
            ((l_2) func).invoke(it);
        }
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        k.e.d.w.e.M0(this.scope, null, null, new SupplierLaunchTask(this, null), 3, null);
    }

    public abstract Object doWork(o.q.d<? super UseCaseResult<R>> completion);
}
