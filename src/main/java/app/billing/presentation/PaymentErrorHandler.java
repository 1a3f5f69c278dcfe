/*
 * Error callback of versionUseCase after a payment. It posts a BillingViewState whose only
 * non-null object argument is the throwable's message, which may be null. It reaches viewModel via
 * PaymentSuccessAction and PurchaseFlowHandler; PurchaseErrorHandler and PurchaseFailureHandler
 * post the same arguments.
 */
package app.billing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentErrorHandler extends Lambda implements Function1 {


    public final PaymentCallbacks owner;

    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(throwable, "it");
        owner.owner.owner.viewModel.mutableState.postState(new BillingViewState(null, null, null, null, null, throwable.getMessage(), null, null, null, 479));
        return Unit.INSTANCE;
    }

    public PaymentErrorHandler(PaymentCallbacks owner) {
        super(1);
        this.owner = owner;
    }
}
