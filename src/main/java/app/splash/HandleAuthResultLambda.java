/*
 * Success handler for the config result. It either publishes an update prompt or continues to the
 * active-package check.
 */
package app.splash;

import app.domain.usecase2.UseCaseResult;
import app.update.model.ConfigEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleAuthResultLambda extends Lambda implements Function1 {
    public final ConfigureStateLambda owner;

    public HandleAuthResultLambda(ConfigureStateLambda $receiver) {
        super(1);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((UseCaseResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(UseCaseResult it) {
        // The cast fails unless the use case put a ConfigEntity in data.
        ConfigEntity param = (ConfigEntity) it.data;
        if (param.forceUpdate || param.needUpdate) {
            // Mask 189 is 128+32+16+8+4+1, so every argument is cleared except link (bit 2) and
            // forceUpdate (bit 64). The state carries only the update link and whether the update
            // is forced.
            this.owner.viewModel.mutableState.setValue(new SplashViewState(null, param.updateLink, null, null, null, null, param.forceUpdate, null, 189));
        } else {
            // When no update is needed, the flow moves straight on to the active-package check.
            this.owner.viewModel.checkActivePackage();
        }
    }
}
