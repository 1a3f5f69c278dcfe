/*
 * Runs once the invoice use case finishes. It first logs a payment_success event whose sku is the
 * purchase's productId, or null when the payment carries no result. Only then does it start
 * versionUseCase, configured by PaymentCallbacks.
 */
package app.billing.presentation;

import app.billing2.PurchaseResult;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentSuccessAction extends Lambda implements Function0 {
    public final PurchaseFlowHandler owner;

    public PaymentSuccessAction(PurchaseFlowHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        PurchaseFlowHandler flowHandler = this.owner;
        PurchaseResult result = flowHandler.purchase.result;
        flowHandler.viewModel.logger.trackEvent("payment_success", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("sku", (result != null) ? result.productId : null)}));
        this.owner.viewModel.versionUseCase.execute(new PaymentCallbacks(this));
        return Unit.INSTANCE;
    }
}
