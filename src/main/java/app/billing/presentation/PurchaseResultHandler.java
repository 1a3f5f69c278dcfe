/*
 * Reacts to a payment outcome. For a purchased payment it sets a state, builds an invoice request
 * from the purchase details and the selected package id, and runs createInvoiceUseCase. The
 * PurchaseFlowHandler it passes starts the chain that logs the payment, runs versionUseCase and
 * then getOpenVpnServerUseCase, and posts the final success or error state.
 */
package app.billing.presentation;

import app.billing.invoice.UpdateInvoiceRequest;
import app.billing.invoice.CreateInvoiceRequest;
import app.billing2.PaymentResult;
import app.billing2.PaymentStatus;
import com.renlelin.polaris.billing.presentation.BillingViewModel;
import subscription.packages.SubscriptionPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BillingViewModel viewModel;

    public PurchaseResultHandler(BillingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public Unit invoke(Object paymentResultObject) {
        PaymentResult paymentResult = (PaymentResult) paymentResultObject;
        Intrinsics.checkNotNullParameter(paymentResult, "it");
        // Any other status returns without changing state or calling a use case.
        if (paymentResult.status == PaymentStatus.PURCHASED) {
            BillingViewModel viewModel = this.viewModel;
            // This state is set before the invoice request starts, with Boolean.TRUE as its ninth
            // argument.
            viewModel.mutableState.setState(new BillingViewState(null, null, null, null, null, null, null, null, Boolean.TRUE, 255));
            SubscriptionPackage currentSubscription = viewModel.currentSubscription;
            // Requires a package chosen through PackageSelectHandler; without one this throws
            // NullPointerException.
            Intrinsics.checkNotNull(currentSubscription);
            String packageId = currentSubscription.id;
            // Every purchase field becomes null when the payment has no result. productId fills
            // both the third and ninth arguments, and paymentType is passed as is.
            CreateInvoiceRequest request =
                    new CreateInvoiceRequest(
                            (paymentResult.result != null) ? paymentResult.result.purchaseToken : null,
                            (paymentResult.result != null) ? paymentResult.result.acknowledged : null,
                            (paymentResult.result != null) ? paymentResult.result.productId : null,
                            (paymentResult.result != null) ? paymentResult.result.packageName : null,
                            (paymentResult.result != null) ? paymentResult.result.purchaseTime : null,
                            (paymentResult.result != null) ? paymentResult.result.orderId : null,
                            (paymentResult.result != null) ? paymentResult.result.purchaseState : null,
                            (paymentResult.result != null) ? paymentResult.result.autoRenewing : null,
                            (paymentResult.result != null) ? paymentResult.result.productId : null,
                            paymentResult.paymentType);
            UpdateInvoiceRequest invoiceInput = new UpdateInvoiceRequest(packageId, request);

            viewModel.createInvoiceUseCase.execute(invoiceInput, new PurchaseFlowHandler(viewModel, paymentResult));
        }

        return Unit.INSTANCE;
    }

}
