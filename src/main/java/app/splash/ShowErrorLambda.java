/*
 * Error callback of the smart-server step, wired by ConfigureUpdateLambda. It publishes the
 * failure message as an error-only state.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorLambda extends Lambda implements Function1 {
    public final ConfigureUpdateLambda owner;

    public ShowErrorLambda(ConfigureUpdateLambda $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // Five owner hops lead through CheckUpdateLambda and the version-check lambdas to
        // SplashFlow's view model. Mask 254 keeps only error.
        this.owner.owner.owner.owner.owner.viewModel.mutableState.setValue(new SplashViewState(it.getMessage(), null, null, null, null, null, null, null, 254));
    }
}
