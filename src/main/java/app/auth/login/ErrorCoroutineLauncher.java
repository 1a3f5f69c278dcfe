package app.auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCoroutineLauncher extends Lambda implements Function1 {
    public final ObserveStateBuilder this$0;

    @Override
    public Object invoke(Object error) {
        Throwable it = (Throwable) error;
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is handed to UpdateOneSignalIdErrorCoroutine, which is started through
        // k.e.d.w.e.M0 with this view model.
        k.e.d.w.e.M0(
                i.a.b.b.a.V(this.this$0.viewModel), null, null,
                new UpdateOneSignalIdErrorCoroutine(this, it, null), 3,
                null
        );
        return Unit.INSTANCE;
    }

    public ErrorCoroutineLauncher(ObserveStateBuilder parent) {
        super(1);
        this.this$0 = parent;
    }
}
