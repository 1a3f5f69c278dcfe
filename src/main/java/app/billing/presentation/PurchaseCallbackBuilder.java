/*
 * Configures the response of getOpenVpnServerUseCase, the last use case after a purchase. Finish
 * posts the completion state through PurchaseSuccessHandler, and error posts the message through
 * PurchaseFailureHandler. Both handlers reach viewModel through five owner links ending at
 * PurchaseFlowHandler.
 */
package app.billing.presentation;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseCallbackBuilder extends Lambda implements Function1 {
    public final PaymentSetupAction owner;


    public PurchaseCallbackBuilder(PaymentSetupAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object responseBuilder) {
        UseCaseResponse response = (UseCaseResponse) responseBuilder;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onFinish = new PurchaseSuccessHandler(this);
        response.onError = new PurchaseFailureHandler(this);
        return Unit.INSTANCE;
    }
}
