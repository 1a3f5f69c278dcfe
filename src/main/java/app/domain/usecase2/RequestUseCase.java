package app.domain.usecase2;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;

public abstract class RequestUseCase<Req> extends UseCase<Object> {
    public final void execute(Req request, l_2<? super UseCaseResponse<Object>, n_2> func) {
        j_2.e(func, "func");
        // Each call hands func the same state object, so callbacks set here replace any left by an
        // earlier call.
        UseCaseResponse it = state;
        if (it != null) {
            ((l_2) func).invoke(it);
        }
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        // The request is passed through to the launched task unchanged.
        k.e.d.w.e.M0(this.scope, null, null, new ConsumerLaunchTask(this, request, null), 3, null);
    }

    public abstract Object doWork(Req request, o.q.d<? super UseCaseConsumerResult> completion);
}
