/*
 * Response configuration for the version use case that LoginSuccessHandler starts. On finish it
 * hands off to ShowLoginStateBuilder for the server lookup. On failure it goes to
 * ErrorStateHandler, which shows the error message.
 */
package app.auth.login;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateBuilderWithError extends Lambda implements Function1 {
    public final LoginSuccessHandler this$0;

    @Override
    public Object invoke(Object receiver) {
        UseCaseResponse response = (UseCaseResponse) receiver;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onFinish = new ShowLoginStateBuilder(this);
        response.onError = new ErrorStateHandler(this);
        return Unit.INSTANCE;
    }

    public StateBuilderWithError(LoginSuccessHandler parent) {
        super(1);
        this.this$0 = parent;
    }
}
