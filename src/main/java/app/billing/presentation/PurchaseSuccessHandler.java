/*
 * Finish callback of the last use case after a purchase. It posts a BillingViewState with
 * Boolean.TRUE as its second argument, reaching viewModel through five owner links ending at
 * PurchaseFlowHandler.
 */
package app.billing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessHandler extends Lambda implements Function0 {

    public final PurchaseCallbackBuilder owner;

    public PurchaseSuccessHandler(PurchaseCallbackBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.owner.owner.owner.owner.viewModel.mutableState.postState(new BillingViewState(null, Boolean.TRUE, null, null, null, null, null, null, null, 509));
        return Unit.INSTANCE;
    }
}
