/*
 * Finish callback of the server lookup. It climbs five parent links (LoginStateBuilder,
 * ShowLoginStateBuilder, StateBuilderWithError, LoginSuccessHandler, LoginViewModelStateBuilder)
 * to the view model and publishes navigateToHome true with loading false.
 */
package app.auth.login;

import app.base.livedata.MutableStateLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateHomeOnSuccess extends Lambda implements Function0 {
    public final LoginStateBuilder this$0;

    @Override
    public Object invoke() {
        MutableStateLiveData<LoginViewState> mutableState = this.this$0.this$0.this$0.this$0.this$0.viewModel.mutableState;
        Boolean loading = false;
        // Mask 27 (1+2+8+16) clears error and navigateToBilling.
        Boolean navigateToHome = true;
        mutableState.setValue(
                new LoginViewState(null, null, navigateToHome, null, null, loading, 27)
        );
        return Unit.INSTANCE;
    }

    public NavigateHomeOnSuccess(LoginStateBuilder parent) {
        super(0);
        this.this$0 = parent;
    }
}
