/*
 * Supplies the fixed detail list: four SubscriptionDetailRecyclerItem entries that all use the
 * billing_subscription_detail string resource, built once per instance.
 */
package app.billing.presentation.detail;

import com.polarisvpn.vpn.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubscriptionDetailItems {
    public final List<SubscriptionDetailRecyclerItem> items;

    public SubscriptionDetailItems() {

        int titleRes = R.string.billing_subscription_detail;

        items = CollectionsKt.listOf(new SubscriptionDetailRecyclerItem[]{
            new SubscriptionDetailRecyclerItem(titleRes),
            new SubscriptionDetailRecyclerItem(titleRes),
            new SubscriptionDetailRecyclerItem(titleRes),
            new SubscriptionDetailRecyclerItem(titleRes)
        });
    }
}
