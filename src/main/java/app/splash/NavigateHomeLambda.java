/*
 * Completion callback of the smart-server step. It publishes a state asking the splash screen to
 * go home.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeLambda extends Lambda implements Function0 {
    public final ConfigureUpdateLambda owner;

    public NavigateHomeLambda(ConfigureUpdateLambda owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Five owner hops end at SplashFlow's view model. Mask 251 is 255 minus 4, so only
        // homeNavigation survives, and it is set to TRUE.
        this.owner.owner.owner.owner.owner.viewModel.mutableState.setValue(new SplashViewState(null, null, Boolean.TRUE, null, null, null, null, null, 251));
        return Unit.INSTANCE;
    }
}
