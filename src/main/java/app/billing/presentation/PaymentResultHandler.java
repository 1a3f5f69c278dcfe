/*
 * Configures the getPackageUseCase response: success goes to PackagesUpdateLambda and error goes
 * to ErrorStateHandler. LoadSubscriptionsAction creates it and is kept as owner, so
 * ErrorStateHandler reaches viewModel through this object's owner chain.
 */
package app.billing.presentation;

import app.domain.usecase2.UseCaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultHandler extends Lambda implements Function1 {


    public final LoadSubscriptionsAction owner;

    public PaymentResultHandler(LoadSubscriptionsAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object responseBuilder) {
        UseCaseResponse response = (UseCaseResponse) responseBuilder;
        Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onSuccess = new PackagesUpdateLambda(this);
        response.onError = new ErrorStateHandler(this);
        return Unit.INSTANCE;
    }
}
