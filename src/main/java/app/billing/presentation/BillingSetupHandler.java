/*
 * Function object handed to a use case to configure its UseCaseResponse: success goes to
 * TextResultHandler and finish goes to LoadSubscriptionsAction. Both keep this handler as their
 * owner, so later steps reach viewModel through it.
 */
package app.billing.presentation;

import app.domain.usecase2.UseCaseResponse;
import com.renlelin.polaris.billing.presentation.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillingSetupHandler extends Lambda implements Function1 {

    public final BillingViewModel viewModel;

    public BillingSetupHandler(BillingViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object responseBuilder) {
        UseCaseResponse response = (UseCaseResponse) responseBuilder;
        // A null response fails this check before any callback is set.
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onSuccess = new TextResultHandler(this);
        response.onFinish = new LoadSubscriptionsAction(this);
        return Unit.INSTANCE;
    }
}
