/*
 * Completion callback of the version check. It starts the smart-server use case and hands it
 * ConfigureUpdateLambda to attach that step's callbacks.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckUpdateLambda extends Lambda implements Function0 {
    public final ConfigureCheckLambda owner;

    public CheckUpdateLambda(ConfigureCheckLambda configureCheckLambda) {
        super(0);
        this.owner = configureCheckLambda;
    }

    @Override
    public final Object invoke() {
        // Three owner hops reach the view model: ConfigureCheckLambda, then
        // HandleCheckResultLambda, then SplashFlow.
        this.owner.owner.owner.viewModel.getSmartServerUseCase.execute(new ConfigureUpdateLambda(this));
        return Unit.INSTANCE;
    }
}
