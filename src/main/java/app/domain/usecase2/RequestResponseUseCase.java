/*
 * Use case that takes a request and yields a typed result. execute lets the caller set callbacks
 * on the shared state, marks the state in progress, then launches SingleLaunchTask with the
 * request on the IO scope; subclasses supply doWork.
 */
package app.domain.usecase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class RequestResponseUseCase<Req, Res> extends UseCase<Res> {
    public final void execute(Req request, Lambda func) {
        Intrinsics.checkNotNullParameter(func, "func");
        UseCaseResponse it = state;
        if (it != null) {
            ((Function1) func).invoke(it);
        }
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        // launch returns at once, so the caller is never blocked by the work.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SingleLaunchTask(this, request));
    }

    public abstract Object doWork(Req request, kotlin.coroutines.Continuation<? super UseCaseResult<Res>> completion);
}
