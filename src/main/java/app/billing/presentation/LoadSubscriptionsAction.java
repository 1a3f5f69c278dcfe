/*
 * Finish callback set by BillingSetupHandler. It runs getPackageUseCase with a
 * PaymentResultHandler, which installs the package success and error handlers.
 */
package app.billing.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadSubscriptionsAction extends Lambda implements Function0 {
    public final BillingSetupHandler owner;
    public LoadSubscriptionsAction(BillingSetupHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.viewModel.getPackageUseCase.execute(new PaymentResultHandler(this));
        return Unit.INSTANCE;
    }

}
