/*
 * Use case that needs no input and returns a typed result. execute configures callbacks through
 * func, flags the state in progress, and launches SupplierLaunchTask for this use case on the IO
 * scope; subclasses implement doWork.
 */
package app.domain.usecase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ResponseUseCase<R> extends UseCase<R> {
    public final void execute(Lambda func) {
        Intrinsics.checkNotNullParameter(func, "func");
        UseCaseResponse it = state;
        if (it != null) {
            ((Function1) func).invoke(it);
        }
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        // Each call starts a new coroutine, so a second execute before the first finishes runs
        // both under the same job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SupplierLaunchTask(this));
    }

    public abstract Object doWork(kotlin.coroutines.Continuation<? super UseCaseResult<R>> completion);
}
