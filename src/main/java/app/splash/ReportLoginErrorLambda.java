/*
 * Error callback that holds SplashFlow directly and publishes the failure message as an error-only
 * splash state.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportLoginErrorLambda extends Lambda implements Function1 {
    public final SplashFlow owner;

    public ReportLoginErrorLambda(SplashFlow $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // Mask 254 clears everything except error, so a Throwable with a null message yields an
        // empty state.
        this.owner.viewModel.mutableState.setValue(new SplashViewState(it.getMessage(), null, null, null, null, null, null, null, 254));
    }
}
