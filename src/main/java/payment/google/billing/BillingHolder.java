package payment.google.billing;

import android.app.Activity;

import app.billing2.PaymentResult;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingHolder {
    public static final BillingHolder INSTANCE = new BillingHolder();

    /**
     * These statics start null; the billing code checks billingClient and purchaseCallback for
     * null before each use.
     */
    public static Function1<? super PaymentResult, Unit> purchaseCallback;
    public static BillingClient billingClient;
    public static final PurchasesUpdatedListener purchaseListener = PurchaseUpdateListener.INSTANCE;
    public static String billingVersion;
    public static final CompletableJob scopeJob = JobKt.Job(null);
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(scopeJob));

    /**
     * Starts a purchase of the subscription sku: a new client delivers its purchases to
     * purchaseListener, which hands them to callback; once connected, PurchaseFlowStarter queries
     * the sku and launches the Play flow (or shows the client's message when setup fails).
     */
    public static void startClient(Activity activity, String sku, Function1<? super PaymentResult, Unit> callback) {
        billingClient = BillingClient.newBuilder(activity).setListener(purchaseListener).enablePendingPurchases().build();
        purchaseCallback = callback;
        // Each purchase result carries it as its packageId.
        billingVersion = sku;
        billingClient.startConnection(new PurchaseFlowStarter(sku, activity));
    }
}
