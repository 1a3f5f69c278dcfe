/*
 * Turns purchase updates from the billing client into one PaymentResult tagged google-pay and
 * passes it to BillingHolder.purchaseCallback. BillingHolder registers INSTANCE on every client it
 * builds, so all updates go through onPurchasesUpdated. Only the first purchase is read. The sku
 * that startClient saved in BillingHolder.billingVersion is stored in the result alongside the
 * purchase's own fields.
 */
package payment.google.billing;

import app.billing2.PaymentResult;
import app.billing2.PaymentStatus;
import app.billing2.PurchaseResult;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the first purchase of each update into a PaymentResult tagged "google-pay" and passes it
 * on; a null or empty list or a null first purchase is dropped without a result.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public static final PurchaseUpdateListener INSTANCE = new PurchaseUpdateListener();

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The billing result is never read, so an error or a cancellation reports nothing unless
        // it also carries purchases.
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        if (purchases != null && !purchases.isEmpty()) {
            Purchase purchase = purchases.get(0);
            if (purchase != null){
                // A raw purchase state of 4 reads as PENDING (2), any other as PURCHASED (1)
                int purchaseState = purchase.getPurchaseState();
                PaymentStatus status;
                // Raw states 0, 1 and 2 map to UNSPECIFIED_STATE, PURCHASED and PENDING; any other
                // value throws IllegalStateException out of the callback.
                if (purchaseState == 0) {
                    status = PaymentStatus.UNSPECIFIED_STATE;
                } else if (purchaseState == 1) {
                    status = PaymentStatus.PURCHASED;
                } else if (purchaseState == 2) {
                    status = PaymentStatus.PENDING;
                } else {
                    throw new IllegalStateException();
                }
                // The first SKU is reported, or an empty string when the list is empty, and the
                // raw state is kept next to the mapped status.
                PaymentResult paymentResult = new PaymentResult(
                        status,
                        new PurchaseResult(
                                purchase.getPurchaseToken(),
                                purchase.isAcknowledged(),
                                purchase.getSkus().isEmpty() ? "" : purchase.getSkus().get(0),
                                purchase.getPackageName(),
                                purchase.getPurchaseTime(),
                                purchase.getOrderId(),
                                purchase.getPurchaseState(),
                                purchase.isAutoRenewing(),
                                BillingHolder.billingVersion),
                        "google-pay");
                // Null before any startClient call, in which case the result is dropped.
                Function1<? super PaymentResult, Unit> purchaseCallback = BillingHolder.purchaseCallback;
                if (purchaseCallback != null)
                    purchaseCallback.invoke(paymentResult);
            }
        }
    }
}
