/*
 * Variant for a request with no typed data back. execute passes the shared state to func for
 * callback setup, sets inProgress, and launches ConsumerLaunchTask with the request; doWork yields
 * a UseCaseConsumerResult, which carries only a message.
 */
package app.domain.usecase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class RequestUseCase<Req> extends UseCase<Object> {
    public final void execute(Req request, Lambda func) {
        Intrinsics.checkNotNullParameter(func, "func");
        UseCaseResponse it = state;
        // func must also be a Function1; any other Lambda throws ClassCastException on the cast
        // below.
        if (it != null) {
            ((Function1) func).invoke(it);
        }
        UseCaseResponse it2 = state;
        if (it2 != null) {
            it2.inProgress = true;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumerLaunchTask(this, request));
    }

    public abstract Object doWork(Req request, kotlin.coroutines.Continuation<? super UseCaseConsumerResult> completion);
}
