/*
 * Handles a failed user check by mapping the throwable through the view model's exception factory
 * and posting a home state that carries the mapped message and the label "check user package
 * error".
 */
package app.home;

import app.vpn.ui.model.ErrorModel;

public final class CheckUserPackageErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckUserPackageConfigurator owner;

    @Override
    public Object invoke(Object arg) {
        Throwable it = (Throwable) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ErrorModel error = owner.viewModel.exceptionFactory.mapError(it);
        // Apart from the message, the label and the trailing int, every constructor argument is
        // null, so this state holds no news or server data.
        owner.viewModel.mutableHomeState.setValue(new HomeViewState(null, null, null, null, null, null, null, error.message, null, null, null, "check user package error", null, 6015));
        return kotlin.Unit.INSTANCE;
    }

    public CheckUserPackageErrorHandler2(CheckUserPackageConfigurator checkUserPackageConfigurator) {
        super(1);
        this.owner = checkUserPackageConfigurator;
    }
}
