package app.domain.usecase2;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;

public abstract class SimpleUseCase extends UseCase<Object> {
    public final void execute(l_2<? super UseCaseResponse<Object>, n_2> func) {
        j_2.e(func, "func");
        // func sees the shared state first and can set callbacks; only after that are inProgress
        // set and the work launched.
        UseCaseResponse it = state;
        if (it != null) {
            ((l_2) func).invoke(it);
        }
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        k.e.d.w.e.M0(this.scope, null, null, new CommandLaunchTask(this, null), 3, null);
    }

    public abstract Object doWork(o.q.d<? super UseCaseConsumerResult> completion);
}
