/*
 * Use case with neither input nor typed output. execute hands state to func so callbacks can be
 * set, marks it in progress, and launches CommandLaunchTask; doWork returns a
 * UseCaseConsumerResult.
 */
package app.domain.usecase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class SimpleUseCase extends UseCase<Object> {
    public final void execute(Lambda func) {
        Intrinsics.checkNotNullParameter(func, "func");
        UseCaseResponse it = state;
        if (it != null) {
            ((Function1) func).invoke(it);
        }
        // The null check is needed because state is a public, non-final field that callers can
        // reassign.
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommandLaunchTask(this));
    }

    public abstract Object doWork(kotlin.coroutines.Continuation<? super UseCaseConsumerResult> completion);
}
