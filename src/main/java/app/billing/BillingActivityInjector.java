package app.billing;

import com.renlelin.polaris.billing.BillingActivity;

/**
 * BaseBillingActivity casts the object from generatedComponent() to this type to inject.
 */
public interface BillingActivityInjector {
    void injectBillingActivity(BillingActivity activity);
}
