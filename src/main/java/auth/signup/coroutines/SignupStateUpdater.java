/*
 * Success callback that stores the use case result's data in the signup view model's terms field.
 */
package auth.signup.coroutines;

import app.domain.usecase2.UseCaseResult;

import kotlin.Unit;

public final class SignupStateUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupViewModelInitializer parent;

    public SignupStateUpdater(SignupViewModelInitializer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        UseCaseResult result = (UseCaseResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        // The cast throws ClassCastException if data is not a String; null data is stored as null.
        this.parent.$viewModel.terms = (String) result.data;
        return Unit.INSTANCE;
    }
}
