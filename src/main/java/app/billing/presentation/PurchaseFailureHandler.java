/*
 * Error callback of the last use case after a purchase. It posts the same message-only state as
 * PurchaseErrorHandler, reaching viewModel through PurchaseCallbackBuilder, PaymentSetupAction,
 * PaymentCallbacks, PaymentSuccessAction and PurchaseFlowHandler.
 */
package app.billing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseFailureHandler extends Lambda implements Function1 {

    public final PurchaseCallbackBuilder owner;

    public PurchaseFailureHandler(PurchaseCallbackBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(throwable, "it");
        owner.owner.owner.owner.owner.viewModel.mutableState.postState(new BillingViewState(null, null, null, null, null, throwable.getMessage(), null, null, null, 479));
        return Unit.INSTANCE;
    }
}
