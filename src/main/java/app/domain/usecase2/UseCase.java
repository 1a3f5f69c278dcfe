/*
 * Base for the use cases. Each instance owns a job, an IO-dispatched scope bound to that job, and
 * the callback state that execute fills in; cancelling job cancels every coroutine launched in
 * scope.
 */
package app.domain.usecase2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public class UseCase<R> {
    public final CompletableJob job = JobKt.Job(null);
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job));
    public UseCaseResponse state = new UseCaseResponse<>(false, null, null, null, 15);
}
