/*
 * Error callback that puts the failure's message into the signup view state.
 */
package auth.signup.coroutines;

import kotlin.Unit;

public final class SignupErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupViewModelInitializer parent;

    public SignupErrorHandler(SignupViewModelInitializer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // Mask 5 sets bits 1 and 4, clearing terms and navigateToBilling, so the new state carries
        // only the message, which is null if the Throwable has none.
        this.parent.$viewModel.viewState.setValue(new SignupViewState(null, th.getMessage(), null, 5));
        return Unit.INSTANCE;
    }
}
