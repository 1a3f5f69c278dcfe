/*
 * Error callback of the version use case, wired by ConfigureCheckLambda. It posts the failure
 * message as an error-only state.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportUpdateErrorLambda extends Lambda implements Function1 {
    public final ConfigureCheckLambda owner;

    public ReportUpdateErrorLambda(ConfigureCheckLambda $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        // Owner chain: ConfigureCheckLambda, then HandleCheckResultLambda, then SplashFlow, whose
        // view model receives the state; mask 254 keeps only error.
        this.owner.owner.owner.viewModel.mutableState.setValue(new SplashViewState(it.getMessage(), null, null, null, null, null, null, null, 254));
    }
}
