/*
 * Configures the response of the view model's versionUseCase, which runs after a successful
 * payment: finish continues with PaymentSetupAction, and error posts a state through
 * PaymentErrorHandler. PaymentSuccessAction is held as owner, the link both handlers follow to
 * reach viewModel.
 */
package app.billing.presentation;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentCallbacks extends Lambda implements Function1 {
    public final PaymentSuccessAction owner;


    @Override
    public Object invoke(Object responseBuilder) {
        UseCaseResponse response = (UseCaseResponse) responseBuilder;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onFinish = new PaymentSetupAction(this);
        response.onError = new PaymentErrorHandler(this);
        return Unit.INSTANCE;
    }

    public PaymentCallbacks(PaymentSuccessAction owner) {
        super(1);
        this.owner = owner;
    }
}
