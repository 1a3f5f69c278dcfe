/*
 * Error callback of the package load. It posts a BillingViewState holding Boolean.FALSE and the
 * throwable's message, which may be null. It reaches viewModel through PaymentResultHandler,
 * LoadSubscriptionsAction and BillingSetupHandler.
 */
package app.billing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateHandler extends Lambda implements Function1 {

    public final PaymentResultHandler owner;


    public ErrorStateHandler(PaymentResultHandler owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(throwable, "it");
        owner.owner.owner.viewModel.mutableState.postState(new BillingViewState(Boolean.FALSE, null, null, null, null, throwable.getMessage(), null, null, null, 478));
        return Unit.INSTANCE;
    }
}
