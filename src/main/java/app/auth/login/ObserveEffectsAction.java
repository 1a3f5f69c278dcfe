/*
 * Finish callback installed by ObserveStateBuilder. It starts the active-package check on the same
 * view model, configured by a new LoginViewModelStateBuilder, which begins the chain of login
 * follow-up steps.
 */
package app.auth.login;

import com.renlelin.polaris.auth.ui.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObserveEffectsAction extends Lambda implements Function0 {
    public final ObserveStateBuilder this$0;

    @Override
    public Object invoke() {
        LoginViewModel viewModel = this.this$0.viewModel;


        viewModel.checkUserHasActivePackageUseCase.execute(new LoginViewModelStateBuilder(viewModel));
        return Unit.INSTANCE;
    }


    public ObserveEffectsAction(ObserveStateBuilder parent) {
        super(0);
        this.this$0 = parent;
    }
}
