/*
 * Error handler wired by ConfigureStateLambda. It turns the Throwable's message into an error-only
 * splash state.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleErrorLambda extends Lambda implements Function1 {
    public final ConfigureStateLambda owner;

    public HandleErrorLambda(ConfigureStateLambda $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // Mask 254 keeps only error. If getMessage returns null, the published state equals an
        // empty SplashViewState.
        this.owner.viewModel.mutableState.setValue(new SplashViewState(it.getMessage(), null, null, null, null, null, null, null, 254));
    }
}
