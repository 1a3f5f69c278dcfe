/*
 * Success callback for the server request: the result's data is cast to a Map and passed to
 * HomeViewModel.applySavedServers with the builder's view model, the same path NewsMapHandler
 * takes.
 */
package app.home;

import app.domain.usecase2.UseCaseResult;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerMapHandler extends Lambda implements Function1
{
    public final ServerRequestBuilder builder;

    @Override
    public Object invoke(final Object o) {
        UseCaseResult it = (UseCaseResult) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        // Non-Map data throws ClassCastException; null passes the cast unchanged.
        HomeViewModel.applySavedServers(this.builder.viewModel, (Map)data);
        return Unit.INSTANCE;
    }

    public ServerMapHandler(final ServerRequestBuilder builder) {
        super(1);
        this.builder = builder;
    }
}
