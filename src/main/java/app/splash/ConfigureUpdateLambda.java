/*
 * Sets the callbacks of the smart-server use case: completion publishes a home-navigation state,
 * and an error publishes its message.
 */
package app.splash;

import app.domain.usecase2.UseCaseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigureUpdateLambda extends Lambda implements Function1 {
    public final CheckUpdateLambda owner;

    public ConfigureUpdateLambda(CheckUpdateLambda $receiver) {
        super(1);
        // Kept as owner so that NavigateHomeLambda and ShowErrorLambda can walk up through
        // CheckUpdateLambda to the view model.
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object $receiver) {
        invoke((UseCaseResponse) $receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(UseCaseResponse $receiver) {
        $receiver.onFinish = new NavigateHomeLambda(this);
        $receiver.onError = new ShowErrorLambda(this);
    }
}
