package payment.google.billing;

import app.billing2.PaymentResult;
import app.billing2.PaymentStatus;
import app.billing2.PurchaseResult;

import java.util.List;

import k.a.a.a.e;
import k.a.a.a.f;
import k.a.a.a.g;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;

/**
 * Turns the first purchase of each update into a PaymentResult tagged "google-pay" and passes it
 * on; a null list or a null first purchase is dropped without a result.
 */
public final class PurchaseUpdateListener implements g {
    public static final PurchaseUpdateListener INSTANCE = new PurchaseUpdateListener();

    @Override
    public final void a(e billingResult, List<f> purchases) {
        j_2.e(billingResult, "<anonymous parameter 0>");
        if (purchases != null) {
            f purchase = purchases.get(0);
            if (purchase != null){
                // A raw purchase state of 4 means the purchase is pending
                int purchaseState = purchase.c.optInt("purchaseState",1) !=4 ? 1 : 2;
                PaymentStatus status;
                if (purchaseState == 0) {
                    status = PaymentStatus.UNSPECIFIED_STATE;
                } else if (purchaseState == 1) {
                    status = PaymentStatus.PURCHASED;
                } else if (purchaseState == 2) {
                    status = PaymentStatus.PENDING;
                } else {
                    throw new IllegalStateException();
                }
                // acknowledged defaults to true when absent, and the token falls back to the
                // purchaseToken key when the token key is missing.
                PaymentResult paymentResult = new PaymentResult(
                        status,
                        new PurchaseResult(
                                purchase.c.optString("token", purchase.c.optString("purchaseToken")),
                                purchase.c.optBoolean("acknowledged", true),
                                purchase.c.optString("productId"),
                                purchase.c.optString("packageName"),
                                purchase.c.optLong("purchaseTime"),
                                purchase.c.optString("orderId"),
                                purchase.c.optInt("purchaseState",1) == 4 ? 2 : 1,
                                purchase.c.optBoolean("autoRenewing"),
                                BillingHolder.billingVersion),
                        "google-pay");
                // Read once into a local so the null check and the call see the same value; with
                // no callback set the result is discarded.
                l_2<? super PaymentResult, n_2> purchaseCallback = BillingHolder.purchaseCallback;
                if (purchaseCallback != null)
                    purchaseCallback.invoke(paymentResult);
            }
        }
    }
}
