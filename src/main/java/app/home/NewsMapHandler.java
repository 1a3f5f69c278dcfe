/*
 * Success callback for the news request: it takes the result's data, casts it to a Map and hands
 * it to HomeViewModel.applySavedServers together with the builder's view model.
 */
package app.home;

import app.domain.usecase2.UseCaseResult;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsMapHandler extends Lambda implements Function1
{
    public final NewsRequestBuilder builder;

    @Override
    public Object invoke(final Object o) {
        UseCaseResult it = (UseCaseResult) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = it.data;
        // A data value that is not a Map throws ClassCastException here; null passes the cast.
        HomeViewModel.applySavedServers(this.builder.viewModel, (Map)data);
        return Unit.INSTANCE;
    }

    public NewsMapHandler(final NewsRequestBuilder builder) {
        super(1);
        this.builder = builder;
    }
}
