/*
 * Finish callback of versionUseCase. It runs getOpenVpnServerUseCase with a
 * PurchaseCallbackBuilder, reaching viewModel via PaymentCallbacks, PaymentSuccessAction and
 * PurchaseFlowHandler.
 */
package app.billing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentSetupAction extends Lambda implements Function0 {
    public final PaymentCallbacks owner;
    public PaymentSetupAction(PaymentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.owner.owner.viewModel.getOpenVpnServerUseCase.execute(new PurchaseCallbackBuilder(this));
        return Unit.INSTANCE;
    }
}
