/*
 * onError callback from SubmitBuilder. The throwable first goes through the view model's
 * exceptionFactory, and only the resulting ErrorModel's message is posted.
 */
package app.vpn.ui.viewmodel;

import app.vpn.ui.model.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FailureMapper extends Lambda implements Function1 {
    public final SubmitBuilder parent;

    public FailureMapper(SubmitBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object it) {
        Throwable error = (Throwable) it;
        ErrorModel errorModel = parent.viewModel.exceptionFactory.mapError(error);
        // Mask 29 keeps only the error field, so the model's isConnectionError is dropped.
        parent.viewModel.mutableVpnState.postValue(new VpnViewState(null, errorModel.message, null, null, null, 29));
        return Unit.INSTANCE;
    }
}
