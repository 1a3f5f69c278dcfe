/*
 * Handles errors raised in a registration flow by logging them through Timber and returning Unit,
 * without emitting a value or rethrowing. invoke receives the flow collector, the throwable and a
 * continuation, checks that all three are non-null and logs the throwable it was given.
 * invokeSuspend logs whatever is held in the exception field instead.
 */
package app.auth.data;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(f = "AuthRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.renlelin.polaris.auth.data.AuthRepository$register$2")
public final class RegisterErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object exception;

    @Override
    public final Object invoke(Object collectorArg, Object errorArg, Object continuationArg) {
        FlowCollector collector = (FlowCollector) collectorArg;
        Throwable e = (Throwable) errorArg;
        Continuation continuation = (Continuation) continuationArg;
        Intrinsics.checkNotNullParameter(collector, "$this$create");
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        continuation.getContext();
        kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
        Timber.Forest.e(e);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Throwable it = (Throwable)this.exception;
        Timber.Forest.e(it);
        return Unit.INSTANCE;
    }

    public RegisterErrorHandler(Continuation continuation) {
        // Arity 3 matches the collector, throwable and continuation that invoke takes.
        super(3, continuation);
    }
}
