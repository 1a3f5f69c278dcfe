/*
 * Single-method contract for receiving a BillingFragment to bind.
 */
package app.billing.presentation;

import com.renlelin.polaris.billing.presentation.BillingFragment;

public interface BillingFragmentListener {
    void bindFragment(BillingFragment billingFragment);
}
