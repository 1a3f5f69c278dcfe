package app.domain.usecase2;

import app.coroutines.e0;
import app.coroutines.o0;
import app.coroutines.u;

public class UseCase<R> {
    public final u job = k.e.d.w.e.b(null, 1);
    /**
     * Every task a use case launches runs in this scope, tied to its own job.
     */
    public final e0 scope = k.e.d.w.e.a(o0.b_3.plus(this.job));
    /**
     * Mask 15 leaves all four fields at their defaults.
     */
    public UseCaseResponse state = new UseCaseResponse<>(false, null, null, null, 15);
}
