/*
 * No-argument callback that replaces the signup view state with one asking for navigation to
 * billing.
 */
package auth.signup.coroutines;

import kotlin.Unit;

public final class SignupBillingNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SignupViewModelBuilder parent;

    public SignupBillingNavigator(SignupViewModelBuilder parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        // Mask 3 sets bits 1 and 2, nulling terms and error and leaving only navigateToBilling =
        // TRUE.
        this.parent.$viewModel.viewState.setValue(new SignupViewState(null, null, Boolean.TRUE, 3));
        return Unit.INSTANCE;
    }
}
