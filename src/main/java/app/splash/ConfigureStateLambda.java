/*
 * Wires the callbacks of a use case started by SplashViewModel. A success result goes to
 * HandleAuthResultLambda, a failure goes to HandleErrorLambda, and completion does nothing.
 */
package app.splash;

import app.domain.usecase2.UseCaseResponse;
import com.renlelin.polaris.splash.SplashViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigureStateLambda extends Lambda implements Function1 {
    /**
     * Kept so that both handler lambdas can reach the view model's state and methods through their
     * owner.
     */
    public final SplashViewModel viewModel;

    public ConfigureStateLambda(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object $receiver) {
        invoke((UseCaseResponse) $receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(UseCaseResponse $receiver) {
        $receiver.onSuccess = new HandleAuthResultLambda(this);
        $receiver.onError = new HandleErrorLambda(this);
        // The shared NoOpLambda is assigned, so completion triggers no further work.
        $receiver.onFinish = NoOpLambda.INSTANCE;
    }
}
