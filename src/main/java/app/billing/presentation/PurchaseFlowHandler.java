/*
 * Configures the createInvoiceUseCase response after a purchase: error goes to
 * PurchaseErrorHandler and finish goes to PaymentSuccessAction. It holds both the view model and
 * the PaymentResult, so every later handler in the chain can reach them through owner links.
 * PaymentSuccessAction reads the purchase from here for its sku.
 */
package app.billing.presentation;

import app.billing2.PaymentResult;
import app.domain.usecase2.UseCaseResponse;
import com.renlelin.polaris.billing.presentation.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseFlowHandler extends Lambda implements Function1 {
    public final PaymentResult purchase;
    public final BillingViewModel viewModel;

    public PurchaseFlowHandler(BillingViewModel viewModel, PaymentResult purchase) {
        super(1);
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public Object invoke(Object responseBuilder) {
        UseCaseResponse response = (UseCaseResponse) responseBuilder;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onError = new PurchaseErrorHandler(this);
        response.onFinish = new PaymentSuccessAction(this);
        return Unit.INSTANCE;
    }
}
