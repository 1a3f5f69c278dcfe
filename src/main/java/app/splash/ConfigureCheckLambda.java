/*
 * Sets the callbacks of the version use case that HandleCheckResultLambda starts. It passes itself
 * as owner, so those callbacks can walk back to SplashFlow's view model.
 */
package app.splash;

import app.domain.usecase2.UseCaseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigureCheckLambda extends Lambda implements Function1 {
    public final HandleCheckResultLambda owner;

    public ConfigureCheckLambda(HandleCheckResultLambda $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object $receiver) {
        invoke((UseCaseResponse) $receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(UseCaseResponse $receiver) {
        // Only completion and error are wired. Completion moves on to the smart-server step;
        // errors become an error state through ReportUpdateErrorLambda.
        $receiver.onFinish = new CheckUpdateLambda(this);
        $receiver.onError = new ReportUpdateErrorLambda(this);
    }
}
