/*
 * Error callback that launches a coroutine in the signup view model's scope and hands it the
 * Throwable through SignupErrorContinuation, rather than updating state inline.
 */
package auth.signup.coroutines;

import kotlin.Unit;

public final class SignupErrorLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignupViewModelBuilder parent;

    public SignupErrorLauncher(SignupViewModelBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // viewModelScope ties the coroutine to the view model's lifetime, so it is cancelled when
        // the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.parent.$viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignupErrorContinuation(this, th));
        return Unit.INSTANCE;
    }
}
