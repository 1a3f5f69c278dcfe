package payment.google.billing;

import app.billing2.PaymentResult;

import app.coroutines.e0;
import app.coroutines.o0;
import app.coroutines.u;

import k.a.a.a.g;
import k.e.d.w.e;

import o.n_2;
import o.s.b.l_2;

public final class BillingHolder {
    public static final BillingHolder INSTANCE = new BillingHolder();

    /**
     * These statics start null; the billing code checks billingClient and purchaseCallback for
     * null before each use.
     */
    public static l_2<? super PaymentResult, n_2> purchaseCallback;
    public static k.a.a.a.a billingClient;
    public static final g purchaseListener = PurchaseUpdateListener.INSTANCE;
    public static String billingVersion;
    public static final u scopeJob = e.b(null, 1);
    public static final e0 scope = e.a(o0.b_3.plus(scopeJob));

}
