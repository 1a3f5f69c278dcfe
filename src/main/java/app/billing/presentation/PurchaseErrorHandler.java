/*
 * Error callback of the invoice use case. It posts a BillingViewState whose only non-null object
 * argument is the throwable's message, which may be null. Because it holds PurchaseFlowHandler
 * directly, it reads viewModel in one step.
 */
package app.billing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseErrorHandler extends Lambda implements Function1 {
    public final PurchaseFlowHandler owner;

    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(throwable, "it");
        owner.viewModel.mutableState.postState(new BillingViewState(null, null, null, null, null, throwable.getMessage(), null, null, null, 479));
        return Unit.INSTANCE;
    }

    public PurchaseErrorHandler(PurchaseFlowHandler owner) {
        super(1);
        this.owner = owner;
    }
}
