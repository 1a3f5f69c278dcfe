/*
 * Error callback that turns a failure into a location-state update: the throwable is mapped
 * through the view model's exception factory, and its message is posted as the error.
 */
package app.home;

import app.vpn.ui.model.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckUserPackageErrorHandler extends Lambda implements Function1
{
    public final HomeViewModelOwner owner;

    @Override
    public Object invoke(final Object o) {
        final Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        final ErrorModel errorModel = this.owner.viewModel.exceptionFactory.mapError(it);
        // Mask 6015 leaves only bits 128 and 2048 clear, so only the error message and the source
        // tag survive; every other field becomes null.
        this.owner.viewModel.mutableLocationState.setValue(new HomeViewState(null, null, null, null, null, null, null, errorModel.message, null, null, null, "check user package error", null, 6015));
        return Unit.INSTANCE;
    }

    public CheckUserPackageErrorHandler(final HomeViewModelOwner owner) {
        super(1);
        this.owner = owner;
    }
}
