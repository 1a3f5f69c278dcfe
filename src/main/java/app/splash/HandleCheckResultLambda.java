/*
 * Branches on a Boolean use case result passed up from SplashFlow. True starts the version check;
 * false publishes a billing-navigation state.
 */
package app.splash;

import app.domain.usecase2.UseCaseResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleCheckResultLambda extends Lambda implements Function1 {
    public final SplashFlow owner;

    public HandleCheckResultLambda(SplashFlow $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((UseCaseResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(UseCaseResult result) {
        // Unboxing means a null data value throws NullPointerException.
        if ((Boolean) result.data) {
            this.owner.viewModel.getVersionUseCase.execute(new ConfigureCheckLambda(this));
        } else {
            // Mask 247 is 255 minus 8, so only billingNavigation survives, and it is set to TRUE.
            this.owner.viewModel.mutableState.setValue(new SplashViewState(null, null, null, Boolean.TRUE, null, null, null, null, 247));
        }
    }
}
