package app.billing.presentation.detail;

import com.polarisvpn.vpn.R;

import k.e.d.w.e;

/**
 * Four detail rows, all using the same title string resource.
 */
public final class SubscriptionDetailItems {
    public SubscriptionDetailItems() {

        int titleRes = R.string.billing_subscription_detail;

        e.P0(new SubscriptionDetailRecyclerItem[]{
            new SubscriptionDetailRecyclerItem(titleRes),
            new SubscriptionDetailRecyclerItem(titleRes),
            new SubscriptionDetailRecyclerItem(titleRes),
            new SubscriptionDetailRecyclerItem(titleRes)
        });
    }
}
