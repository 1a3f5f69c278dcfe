/*
 * Finish callback of the version step. It reaches the login view model through three parent links
 * and runs the server lookup use case, configured by a new LoginStateBuilder.
 */
package app.auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoginStateBuilder extends Lambda implements Function0 {
    public final StateBuilderWithError this$0;

    @Override
    public Object invoke() {
        this.this$0.this$0.this$0.viewModel.getOpenVpnServerUseCase.execute(
                new LoginStateBuilder(this)
        );
        return Unit.INSTANCE;
    }

    public ShowLoginStateBuilder(StateBuilderWithError parent) {
        super(0);
        this.this$0 = parent;
    }
}
