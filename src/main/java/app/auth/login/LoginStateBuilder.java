/*
 * Configures the server lookup's use case response: on finish it goes home via
 * NavigateHomeOnSuccess, and on error it shows the message via ShowErrorState. Both callbacks keep
 * this builder so they can reach the view model through its parent chain.
 */
package app.auth.login;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStateBuilder extends Lambda implements Function1 {
    public final ShowLoginStateBuilder this$0;

    @Override
    public Object invoke(Object receiver) {
        UseCaseResponse response = (UseCaseResponse) receiver;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onFinish = new NavigateHomeOnSuccess(this);
        response.onError = new ShowErrorState(this);
        return Unit.INSTANCE;
    }

    public LoginStateBuilder(ShowLoginStateBuilder parent) {
        super(1);
        this.this$0 = parent;
    }
}
