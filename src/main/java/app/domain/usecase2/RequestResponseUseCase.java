package app.domain.usecase2;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;

public abstract class RequestResponseUseCase<Req, Res> extends UseCase<Res> {
    public final void execute(Req request, l_2<? super UseCaseResponse<Res>, n_2> func) {
        j_2.e(func, "func");
        // func can set callbacks on the shared state before inProgress is set and the task with
        // the request is launched.
        UseCaseResponse it = state;
        if (it != null) {
            ((l_2) func).invoke(it);
        }
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        k.e.d.w.e.M0(this.scope, null, null, new SingleLaunchTask(this, request, null), 3, null);
    }

    public abstract Object doWork(Req request, o.q.d<? super UseCaseResult<Res>> completion);
}
