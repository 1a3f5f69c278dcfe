package payment.google.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k.a.a.a.a0;
import k.a.a.a.c;
import k.a.a.a.e;
import k.a.a.a.i_2;
import k.a.a.a.k_2;
import k.a.a.a.m_2;
import k.a.a.a.r_2;
import k.a.a.a.t;
import k.a.a.a.w;
import k.a.a.a.z;

import o.n_2;
import o.q.d;
import o.q.j.a.h_2;
import o.s.b.p_2;
import o.s.c.j_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the client setup outcome in a(); code 0 starts the subscription purchase for paymentId,
 * any other code shows result.b as a toast.
 */
public final class PurchaseFlowStarter implements c{
    public final Activity activity;
    public final String paymentId;

    public PurchaseFlowStarter(String paymentId, Activity activity) {
        this.paymentId = paymentId;
        this.activity = activity;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(final e result) {
        j_2.e(result, "result");
        // 0 is the only code treated as success. runOnUiThread keeps the toast on the main thread
        // whichever thread delivers this result.
        if (result.a == 0) {
            final i_2 params = new i_2();
            // Only subscriptions are queried; "subs" also brings in the clientImpl.h check before
            // launch.
            params.a = "subs";
            List skuIds = k.e.d.w.e.O0(paymentId);
            params.b = new ArrayList<>(skuIds);
            j_2.d(params, "SkuDetailsParams.newBuil\u2026usList(listOf(paymentId))");
            // The query and launch are left to StartPurchaseFlow, created here with params and no
            // completion.
            k.e.d.w.e.M0(BillingHolder.scope, null, null, new StartPurchaseFlow(params, null), 3, null);
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    Toast.makeText(activity, result.b, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }



    // Queries the subscription's SKU details and then launches the billing flow for it
    @o.q.j.a.e(c = "com.example.polaris.payment.google.GoogleInAppBilling$startClient$1$onBillingSetupFinished$1", f = "GoogleInAppBilling.kt", l = {}, m = "invokeSuspend")
    final class StartPurchaseFlow extends h_2 implements p_2 {
        // Shared unchanged by every copy that g and b create.
        private final i_2 params;

        StartPurchaseFlow(i_2 params, d completion) {
            super(2, completion);
            this.params = params;
        }

        // Makes a fresh copy bound to completion and runs its body at once with n_2.a.
        @Override
        public final Object g(Object value, Object completionObject) {
            d completion = (d) completionObject;
            j_2.e(completion, "completion");
            return new StartPurchaseFlow(params, completion).j(n_2.a);
        }

        @Override
        public final d<n_2> b(Object value, d<?> completion) {
            j_2.e(completion, "completion");
            return (d<n_2>) (d) new StartPurchaseFlow(params, completion);
        }

        @Override
        public final Object j(Object obj) {
            k.e.d.w.e.x1(obj);
            // With no client stored in BillingHolder nothing is queried and no toast appears;
            // n_2.a is still returned.
            k.a.a.a.a billingClient1 = BillingHolder.billingClient;
            if (billingClient1 != null) {
                String skuType = params.a;
                // Both params fields are checked before any query, so a missing type or list
                // throws here instead of reaching the listener.
                if (skuType == null) {
                    throw new IllegalArgumentException("SKU type must be set");
                }
                List<String> skuIds = params.b;
                if (skuIds == null) {
                    throw new IllegalArgumentException("SKU list or SkuWithOffer list must be set");
                }
                // Only the first SKU returned is bought. A null or empty list, or a null first
                // entry, falls through to the "not available" toast; every other path returns
                // before it.
                k.a.a.a.j_2 skuDetailsListener = new k.a.a.a.j_2() {
                    @Override
                    public final void a(e skuDetailsResult, List<k.a.a.a.h_2> skuDetailsList) {
                        j_2.e(skuDetailsResult, "<anonymous parameter 0>");
                        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                            k.a.a.a.h_2 skuDetails = skuDetailsList.get(0);
                            if (skuDetails != null) {
                                ArrayList<k.a.a.a.h_2> skusToBuy = new ArrayList<>();
                                skusToBuy.add(skuDetails);
                                if (skusToBuy.isEmpty()) {
                                    throw new IllegalArgumentException("SkuDetails must be provided.");
                                }
                                int count = skusToBuy.size();
                                for (int i = 0; i < count; i++) {
                                    if (skusToBuy.get(i) == null) {
                                        throw new IllegalArgumentException("SKU cannot be null.");
                                    }
                                }
                                // Type and package checks only matter with more than one SKU, and
                                // a pair where either side is play_pass_subs is exempt.
                                if (skusToBuy.size() > 1) {
                                    k.a.a.a.h_2 first = skusToBuy.get(0);
                                    String firstType = first.b();
                                    int typeCount = skusToBuy.size();
                                    for (int i = 0; i < typeCount; i++) {
                                        k.a.a.a.h_2 other = skusToBuy.get(i);
                                        if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                                && !firstType.equals(other.b())) {
                                            throw new IllegalArgumentException("SKUs should have the same type.");
                                        }
                                    }
                                    String firstPackage = first.c();
                                    int packageCount = skusToBuy.size();
                                    for (int i = 0; i < packageCount; i++) {
                                        k.a.a.a.h_2 other = skusToBuy.get(i);
                                        if (!firstType.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                                && !firstPackage.equals(other.c())) {
                                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                                        }
                                    }
                                }
                                k.a.a.a.d billingFlowParams = new k.a.a.a.d();
                                // a is true exactly when the first SKU's c() is non-empty; it is
                                // the only field here that can make extraParamsPresent true.
                                billingFlowParams.a = !skusToBuy.get(0).c().isEmpty();
                                // All other fields stay empty or zero: c null means no
                                // subscription update, f 0 leaves prorationMode out of the bundle,
                                // h false skips the vr flag.
                                billingFlowParams.b = null;
                                billingFlowParams.e = null;
                                billingFlowParams.c = null;
                                billingFlowParams.d = null;
                                billingFlowParams.f = 0;
                                billingFlowParams.g = skusToBuy;
                                billingFlowParams.h = false;
                                j_2.d(billingFlowParams, "BillingFlowParams.newBui\u2026                 .build()");

                                // Read again at callback time; if null now, the listener returns
                                // without launching or showing a toast.
                                k.a.a.a.a client = BillingHolder.billingClient;
                                if (client != null) {
                                    final Activity activity = PurchaseFlowStarter.this.activity;
                                    k.a.a.a.b clientImpl = (k.a.a.a.b) client;
                                    // From here on every failure is passed as an r_2 value or a
                                    // built result to clientImpl.d.b.a_5; none throws or shows the
                                    // toast.
                                    if (!clientImpl.a()) {
                                        clientImpl.d.b.a_5.a(r_2.j, null);
                                    } else {
                                        // skus copies billingFlowParams.g; its first entry alone
                                        // decides itemType, the package name and the SKU given to
                                        // the request, so order matters.
                                        ArrayList skus = new ArrayList();
                                        skus.addAll(billingFlowParams.g);
                                        k.a.a.a.h_2 firstSkuDetails = (k.a.a.a.h_2) skus.get(0);
                                        String itemType = firstSkuDetails.b();
                                        if (itemType.equals("subs") && !clientImpl.h) {
                                            k.e.a.d.h.g.a.b("BillingClient", "Current client doesn't support subscriptions.");
                                            clientImpl.d.b.a_5.a(r_2.l, null);
                                        } else {
                                            boolean subscriptionUpdate = billingFlowParams.c != null;
                                            if (subscriptionUpdate && !clientImpl.i) {
                                                k.e.a.d.h.g.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                                                clientImpl.d.b.a_5.a(r_2.m, null);
                                            } else {
                                                // True if any of h, b, e, f or a is set. With the
                                                // values above only a can be, so a SKU with a
                                                // non-empty c() needs clientImpl.k_3.
                                                boolean extraParamsPresent = (!billingFlowParams.h && billingFlowParams.b == null && billingFlowParams.e == null && billingFlowParams.f == 0 && !billingFlowParams.a) ? false : true;
                                                if (extraParamsPresent && !clientImpl.k_3) {
                                                    k.e.a.d.h.g.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                    clientImpl.d.b.a_5.a(r_2.f, null);
                                                } else if (skus.size() <= 1 || clientImpl.p) {
                                                    // Joined with ", " for log lines only, e.g. two
                                                    // entries give their two strings separated by ", ".
                                                    String sku = "";
                                                    for (int i = 0; i < skus.size(); i++) {
                                                        sku = sku + skus.get(i);
                                                        if (i < skus.size() - 1) {
                                                            sku = sku + ", ";
                                                        }
                                                    }
                                                    k.e.a.d.h.g.a.a("BillingClient", "Constructing buy intent for " + sku + ", item type: " + itemType);
                                                    Future async;
                                                    // Without k_3 no bundle is built, so offer,
                                                    // package-name and proxy entries are never sent; a0
                                                    // is used when c is set, k_2 otherwise.
                                                    if (clientImpl.k_3) {
                                                        boolean supportsV9 = clientImpl.l;
                                                        boolean pendingPurchasesEnabled = clientImpl.q;
                                                        String libraryVersion = clientImpl.b;
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                        int prorationMode = billingFlowParams.f;
                                                        // Optional entries are added only when set, so a
                                                        // prorationMode of 0 or an empty id adds no key.
                                                        if (prorationMode != 0) {
                                                            bundle.putInt("prorationMode", prorationMode);
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                                            bundle.putString("accountId", billingFlowParams.b);
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.e)) {
                                                            bundle.putString("obfuscatedProfileId", billingFlowParams.e);
                                                        }
                                                        if (billingFlowParams.h) {
                                                            bundle.putBoolean("vr", true);
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                                            bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{billingFlowParams.c})));
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.d)) {
                                                            bundle.putString("oldSkuPurchaseToken", billingFlowParams.d);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("paymentsPurchaseParams", null);
                                                        }
                                                        // Pending purchases are requested only when both l
                                                        // and q are true.
                                                        if (supportsV9 && pendingPurchasesEnabled) {
                                                            bundle.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                                        ArrayList<String> offerIds = new ArrayList<>();
                                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                                        int skuCount = skus.size();
                                                        boolean hasOfferIdToken = false;
                                                        boolean hasOfferId = false;
                                                        boolean hasOfferType = false;
                                                        // The three offer lists get one slot per SKU, empty
                                                        // or zero if absent, so their indexes match skus;
                                                        // each is sent only if some slot is non-empty or
                                                        // non-zero.
                                                        for (int i = 0; i < skuCount; i++) {
                                                            k.a.a.a.h_2 item = (k.a.a.a.h_2) skus.get(i);
                                                            // Empty tokens are skipped, so unlike the offer
                                                            // lists this one's indexes need not match skus.
                                                            if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                                                skuDetailsTokens.add(item.b.optString("skuDetailsToken"));
                                                            }
                                                            String originalJson = item.a;
                                                            String offerIdToken = "";
                                                            // item.a is parsed as JSON; a parse failure leaves
                                                            // the token empty instead of aborting the launch.
                                                            try {
                                                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                            } catch (JSONException ignored) {
                                                            }
                                                            String offerId = item.b.optString("offer_id");
                                                            int offerType = item.b.optInt("offer_type");
                                                            offerIdTokens.add(offerIdToken);
                                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                            offerIds.add(offerId);
                                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                                            offerTypes.add(Integer.valueOf(offerType));
                                                            hasOfferType |= offerType != 0;
                                                        }
                                                        if (!skuDetailsTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                        }
                                                        // An offer token without clientImpl.n ends with
                                                        // r_2.g; this return leaves the listener, so no
                                                        // toast shows.
                                                        if (hasOfferIdToken) {
                                                            if (!clientImpl.n) {
                                                                clientImpl.d.b.a_5.a(r_2.g, null);
                                                                return;
                                                            }
                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                        }
                                                        if (hasOfferId) {
                                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                        }
                                                        if (hasOfferType) {
                                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                        }
                                                        boolean hasSkuPackageName = false;
                                                        // The package name comes from the first SKU only and
                                                        // is what allows request type 15 below.
                                                        if (!TextUtils.isEmpty(firstSkuDetails.c())) {
                                                            bundle.putString("skuPackageName", firstSkuDetails.c());
                                                            hasSkuPackageName = true;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("accountName", null);
                                                        }
                                                        // The first SKU goes to the request itself; the rest
                                                        // are listed here in order, with one type per entry.
                                                        if (skus.size() > 1) {
                                                            ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                                            for (int i = 1; i < skus.size(); i++) {
                                                                additionalSkus.add(((k.a.a.a.h_2) skus.get(i)).a());
                                                                additionalSkuTypes.add(((k.a.a.a.h_2) skus.get(i)).b());
                                                            }
                                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                        // Forwards a proxy package named in the launching
                                                        // activity's intent; if it is not installed the
                                                        // version reads "package not found", so the key is
                                                        // still present.
                                                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                            String stringExtra = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                            bundle.putString("proxyPackage", stringExtra);
                                                            try {
                                                                bundle.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException notFound) {
                                                                bundle.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                        // First match wins: 15 when o is set and a package
                                                        // name was added, else 9 when l, else 7 when h, else
                                                        // 6. E.g. o false and l true gives 9.
                                                        int requestType = clientImpl.o && hasSkuPackageName ? 15 : clientImpl.l ? 9 : billingFlowParams.h ? 7 : 6;
                                                        async = clientImpl.b(new z(clientImpl, requestType, firstSkuDetails, itemType, billingFlowParams, bundle), 5000L, null);
                                                    } else if (billingFlowParams.c != null) {
                                                        async = clientImpl.b(new a0(clientImpl, billingFlowParams, firstSkuDetails), 5000L, null);
                                                    } else {
                                                        async = clientImpl.b(new k_2(clientImpl, firstSkuDetails, itemType), 5000L, null);
                                                    }
                                                    try {
                                                        // Blocks the listener's thread for up to 5000 ms
                                                        // waiting for the response bundle.
                                                        Bundle bundle = (Bundle) async.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = k.e.a.d.h.g.a.d(bundle, "BillingClient");
                                                        String debugMessage = k.e.a.d.h.g.a.e(bundle, "BillingClient");
                                                        // A non-zero code becomes a result carrying that
                                                        // code and the bundle's debug message.
                                                        if (responseCode != 0) {
                                                            k.e.a.d.h.g.a.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                            e failure = new e();
                                                            failure.a = responseCode;
                                                            failure.b = debugMessage;
                                                            clientImpl.d.b.a_5.a(failure, null);
                                                            return;
                                                        }
                                                        // Starting from the Activity itself avoids the
                                                        // FLAG_ACTIVITY_NEW_TASK that a non-activity context
                                                        // would need.
                                                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                                        intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                        activity.startActivity(intent);
                                                    } catch (TimeoutException | CancellationException timeout) {
                                                        k.e.a.d.h.g.a.b("BillingClient", "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                                                        clientImpl.d.b.a_5.a(r_2.k, null);
                                                        return;
                                                    } catch (Exception ex) {
                                                        k.e.a.d.h.g.a.b("BillingClient", "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                                                        clientImpl.d.b.a_5.a(r_2.j, null);
                                                        return;
                                                    }
                                                } else {
                                                    k.e.a.d.h.g.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                                                    clientImpl.d.b.a_5.a(r_2.n, null);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Returning here keeps the "not available" toast below from
                                // showing after a launch or a reported failure.
                                return;
                            }
                        }
                        PurchaseFlowStarter.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                Toast.makeText(activity, "Package is not available. Contact Support", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                };
                k.a.a.a.b billingClientImpl = (k.a.a.a.b) billingClient1;
                // When a() is false the listener gets r_2.j with a null list, which ends in the
                // "not available" toast.
                if (!billingClientImpl.a()) {
                    skuDetailsListener.a(r_2.j, null);
                } else {
                    // An empty type likewise sends r_2.e with a null list, leading to the toast.
                    if (TextUtils.isEmpty(skuType)) {
                        k.e.a.d.h.g.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        skuDetailsListener.a(r_2.e, null);
                    } else {
                        if (skuIds != null) {
                            ArrayList skuList = new ArrayList();
                            for (String skuId : skuIds) {
                                // An empty id throws instead of going through the listener, so the
                                // user sees no toast.
                                if (TextUtils.isEmpty(skuId)) {
                                    throw new IllegalArgumentException("SKU must be set.");
                                } else {
                                    skuList.add(new t(skuId));
                                }
                            }
                            // The query is submitted with 30000L and a w built from the listener.
                            // A null return means it was not submitted: a_5 of 0 or 3 maps to
                            // r_2.j, anything else to r_2.h, and the null list again leads to the
                            // toast.
                            if (billingClientImpl.b(new m_2(billingClientImpl, skuType, skuList, skuDetailsListener), 30000L, new w(skuDetailsListener)) == null) {
                                int state = billingClientImpl.a_5;
                                skuDetailsListener.a(state == 0 || state == 3 ? r_2.j : r_2.h, null);
                            }
                        } else {
                            k.e.a.d.h.g.a.b("BillingClient", "Please fix the input params. The list of SKUs can't be empty - set SKU list or SkuWithOffer list.");
                            skuDetailsListener.a(r_2.d, null);
                        }
                    }
                }
            }
            // Returned on every path, including when no client is set.
            return n_2.a;
        }
    }
}
