/*
 * Success callback that publishes the fetched user credential: the result's data is cast to
 * ServerInfo and posted to the view model's location state.
 */
package app.home;

import app.domain.usecase2.UseCaseResult;
import app.user.domain.model.ServerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserCredentialHandler extends Lambda implements Function1
{
    public final HomeViewModelOwner owner;

    @Override
    public Object invoke(final Object o) {
        UseCaseResult it = (UseCaseResult) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        // Mask 8159 is 8191 minus 32, so userCredential is the only field kept; every other field,
        // including loading and error, is null.
        this.owner.viewModel.mutableLocationState.setValue(new HomeViewState(null, null, null, null, null, (ServerInfo)data, null, null, null, null, null, null, null, 8159));
        return Unit.INSTANCE;
    }

    public UserCredentialHandler(final HomeViewModelOwner owner) {
        super(1);
        this.owner = owner;
    }
}
