/*
 * Success callback set by BillingSetupHandler. It stores the result's data, cast to String, as the
 * view model's selectedPeriod. Null data stores null, and data of any other type throws
 * ClassCastException.
 */
package app.billing.presentation;

import app.domain.usecase2.UseCaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextResultHandler extends Lambda implements Function1 {
    public final BillingSetupHandler owner;


    public TextResultHandler(BillingSetupHandler owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object result) {
        Intrinsics.checkNotNullParameter((UseCaseResult) result, "it");
        owner.viewModel.selectedPeriod = (String) ((UseCaseResult<?>) result).data;
        return Unit.INSTANCE;
    }
}
