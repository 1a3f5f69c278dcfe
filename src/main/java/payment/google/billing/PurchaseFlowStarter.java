/*
 * Connects a newly started billing client to the purchase of a single subscription. The client
 * calls onBillingSetupFinished when setup ends. On success it builds a subs query for paymentId
 * and launches StartPurchaseFlow on BillingHolder.scope. That coroutine asks the client for SKU
 * details asynchronously and, when a first detail comes back, launches the Play billing flow on
 * the stored activity. Both the query and the launch read BillingHolder.billingClient, so it must
 * be set before the connection starts, as startClient does. A failed setup or missing details end
 * in a short toast instead.
 */
package payment.google.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the client setup outcome in onBillingSetupFinished(); code 0 starts the subscription
 * purchase for paymentId, any other code shows the debug message as a toast.
 */
public final class PurchaseFlowStarter implements BillingClientStateListener{
    /**
     * Serves both as the host of the billing flow and as the context for toasts, which are posted
     * to its UI thread.
     */
    public final Activity activity;
    /**
     * The single SKU id; it is wrapped in a one-element list, so exactly one detail is requested.
     */
    public final String paymentId;

    public PurchaseFlowStarter(String paymentId, Activity activity) {
        this.paymentId = paymentId;
        this.activity = activity;
    }

    /**
     * Does nothing, so a dropped connection is not retried here and produces neither a toast nor a
     * purchase result.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onBillingSetupFinished(final BillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Code 0 is the library's OK response; any other code takes the toast branch.
        if (result.getResponseCode() == 0) {
            final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Only subscriptions are queried.
            params.setType("subs");
            List skuIds = CollectionsKt.listOf(paymentId);
            params.setSkusList(new ArrayList<>(skuIds));
            Intrinsics.checkNotNullExpressionValue(params, "SkuDetailsParams.newBuil\u2026usList(listOf(paymentId))");
            // The query runs on the IO dispatcher of the shared scope, so this callback returns at
            // once; completion is null because launch binds its own continuation through create.
            BuildersKt.launch(BillingHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPurchaseFlow(params.build(), null));
        } else {
            // A Toast needs a thread with a looper, so the message is posted to the activity's UI
            // thread rather than shown from this callback.
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    Toast.makeText(activity, result.getDebugMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }



    // Queries the subscription's SKU details and then launches the billing flow for it
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.polaris.payment.google.GoogleInAppBilling$startClient$1$onBillingSetupFinished$1", f = "GoogleInAppBilling.kt", l = {}, m = "invokeSuspend")
    final class StartPurchaseFlow extends SuspendLambda implements Function2<Object, Object, Object> {
        // Shared unchanged by every copy that invoke and create make.
        private final SkuDetailsParams params;

        // Arity 2 matches the Function2 form the coroutine builder calls with the scope and a
        // continuation.
        StartPurchaseFlow(SkuDetailsParams params, Continuation completion) {
            super(2, completion);
            this.params = params;
        }

        // Makes a fresh copy bound to completion and runs its body at once with Unit.INSTANCE.
        @Override
        public final Object invoke(Object value, Object completionObject) {
            Continuation completion = (Continuation) completionObject;
            Intrinsics.checkNotNullParameter(completion, "completion");
            return new StartPurchaseFlow(params, completion).invokeSuspend(Unit.INSTANCE);
        }

        // Called when launch starts the coroutine; the copy shares params and is bound to the
        // launch continuation.
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (Continuation<Unit>) (Continuation) new StartPurchaseFlow(params, completion);
        }

        // Has no suspension point, so one call runs the whole body: the coroutine completes right
        // after querySkuDetailsAsync is issued, and the purchase continues in the listener.
        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows when obj is a failed Result; on a normal start obj is Unit.
            kotlin.ResultKt.throwOnFailure(obj);
            // With no client stored in BillingHolder nothing is queried and no toast appears;
            // Unit.INSTANCE is still returned.
            BillingClient billingClient1 = BillingHolder.billingClient;
            if (billingClient1 != null) {
                // These checks mirror what the details query needs; params built in
                // onBillingSetupFinished carry type subs and a one-id list, so they pass.
                String skuType = params.getSkuType();
                if (skuType == null) {
                    throw new IllegalArgumentException("SKU type must be set");
                }
                List<String> skuIds = params.getSkusList();
                if (skuIds == null) {
                    throw new IllegalArgumentException("SKU list or SkuWithOffer list must be set");
                }
                SkuDetailsResponseListener skuDetailsListener = new SkuDetailsResponseListener() {
                    @Override
                    public final void onSkuDetailsResponse(BillingResult skuDetailsResult, List<SkuDetails> skuDetailsList) {
                        // The response code is never read: only the list decides between launching
                        // the flow and showing the toast, so an error with an empty list also ends
                        // in the toast.
                        Intrinsics.checkNotNullParameter(skuDetailsResult, "<anonymous parameter 0>");
                        if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                            SkuDetails skuDetails = skuDetailsList.get(0);
                            if (skuDetails != null) {
                                ArrayList<SkuDetails> skusToBuy = new ArrayList<>();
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
                                // Type checks only matter with more than one SKU, and
                                // a pair where either side is play_pass_subs is exempt.
                                if (skusToBuy.size() > 1) {
                                    SkuDetails first = skusToBuy.get(0);
                                    String firstType = first.getType();
                                    int typeCount = skusToBuy.size();
                                    for (int i = 0; i < typeCount; i++) {
                                        SkuDetails other = skusToBuy.get(i);
                                        if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                                && !firstType.equals(other.getType())) {
                                            throw new IllegalArgumentException("SKUs should have the same type.");
                                        }
                                    }
                                }
                                // Only the first returned detail is bought, which fits the one-id
                                // query.
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skusToBuy.get(0)).build();
                                Intrinsics.checkNotNullExpressionValue(billingFlowParams, "BillingFlowParams.newBui\u2026                 .build()");

                                // The static client is read again because startClient can replace
                                // it in the meantime; the flow then launches on the newest client,
                                // and nothing happens if it is null.
                                BillingClient client = BillingHolder.billingClient;
                                if (client != null) {
                                    final Activity activity = PurchaseFlowStarter.this.activity;
                                    // Failures reach the PurchasesUpdatedListener through the client;
                                    // none throws or shows the toast.
                                    client.launchBillingFlow(activity, billingFlowParams);
                                }
                                // Returning here keeps a found detail from also reaching the toast
                                // below, even when no client was left to launch it.
                                return;
                            }
                        }
                        // Reached for a null or empty list or a null first detail; the Runnable's
                        // activity is the outer field, not the local declared in the launch
                        // branch.
                        PurchaseFlowStarter.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                Toast.makeText(activity, "Package is not available. Contact Support", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                };
                // The listener is called later by the client, after invokeSuspend has already
                // returned.
                billingClient1.querySkuDetailsAsync(params, skuDetailsListener);
            }
            // Unit is returned whether or not a query was issued, so the coroutine completes
            // normally unless one of the checks above threw.
            return Unit.INSTANCE;
        }
    }
}
