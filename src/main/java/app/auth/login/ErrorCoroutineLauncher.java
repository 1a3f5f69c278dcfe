/*
 * Error callback installed by ObserveStateBuilder. It takes the throwable from the failed use case
 * and launches UpdateOneSignalIdErrorCoroutine in the view model's scope with default start.
 * Because it runs in that scope, the follow-up work is cancelled when that view model is cleared.
 */
package app.auth.login;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ErrorCoroutineLauncher extends Lambda implements Function1 {
    public final ObserveStateBuilder this$0;

    @Override
    public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is handed to UpdateOneSignalIdErrorCoroutine, which is launched in the
        // view model's scope.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this.this$0.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateOneSignalIdErrorCoroutine(this, it)
        );
        return Unit.INSTANCE;
    }

    public ErrorCoroutineLauncher(ObserveStateBuilder parent) {
        // Arity 1 matches the single throwable argument.
        super(1);
        this.this$0 = parent;
    }
}
